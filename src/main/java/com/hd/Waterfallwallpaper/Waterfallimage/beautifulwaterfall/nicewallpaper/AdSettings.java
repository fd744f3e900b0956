package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

/**
 * Settings parsed from one comma separated line of at least eight values.
 */
public class AdSettings
{
    long showCap, clickCap, delay, pacingStart, pacingEvery, pacingCap;
    String network, placementId;

    // Parses a comma separated configuration of at least eight values; anything invalid leaves all values empty
    public AdSettings(String configuration)
    {
        String[] parts = configuration.split(",");

        // Positions map to showCap, delay, clickCap, pacingStart, pacingEvery, pacingCap,
        // network, placementId, with spaces removed anywhere in a value. For example, "10,
        // 3,5,2,0,7,AbC,x y" gives 10, 3, 5, 2, 1, 7, "abc", "xy".
        if(parts.length > 7)
        {
            // The first six values are checked as numbers.
            if(isNumeric(parts[0].replace(" ", "")) && isNumeric(parts[1].replace(" ", "")) && isNumeric(parts[2].replace(" ", "")) && isNumeric(parts[3].replace(" ", "")) && isNumeric(parts[4].replace(" ", "")) && isNumeric(parts[5].replace(" ", "")))
            {
                showCap = Long.parseLong(parts[0].replace(" ", ""));
                delay = Long.parseLong(parts[1].replace(" ", ""));
                clickCap = Long.parseLong(parts[2].replace(" ", ""));
                pacingStart = Long.parseLong(parts[3].replace(" ", ""));
                pacingEvery = Long.parseLong(parts[4].replace(" ", ""));

                // pacingEvery is kept at 1 or more, so 0 or -4 becomes 1.
                if(pacingEvery < 1)
                {
                    pacingEvery = 1;
                }

                pacingCap = Long.parseLong(parts[5].replace(" ", ""));
                network = parts[6].replace(" ", "").toLowerCase();
                placementId = parts[7].replace(" ", "");
            }
            else
            {
                showCap = 0;
                delay = 0;
                clickCap = 0;
                pacingStart = 0;
                pacingEvery = 0;
                pacingCap = 0;
                network = "";
                placementId = "";
            }
        }
        else
        {
            showCap = 0;
            delay = 0;
            clickCap = 0;
            pacingStart = 0;
            pacingEvery = 0;
            pacingCap = 0;
            network = "";
            placementId = "";
        }
    }

    /**
     * True for anything Long.parseLong accepts, such as "-5" or "+5"; false for "1.5" or for
     * values beyond the long range.
     */
    public boolean isNumeric(String str)
    {
        try
        {
            Long.parseLong(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }

        return true;
    }
}
