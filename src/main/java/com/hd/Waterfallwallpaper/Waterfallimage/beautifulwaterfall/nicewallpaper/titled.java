package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

/**
 * Settings parsed from one comma separated line of at least eight values.
 */
public class titled
{
    long threshold1, threshold2, mellonValue, tateFirst, tateSecond, tateThird;
    String token, target;

    // Parses a comma separated configuration of at least eight values; anything invalid leaves all values empty
    public titled(String configuration)
    {
        String[] parts = configuration.split(",");

        // Positions map to threshold1, mellonValue, threshold2, tateFirst, tateSecond, tateThird,
        // token, target, with spaces removed anywhere in a value. For example, "10,
        // 3,5,2,0,7,AbC,x y" gives 10, 3, 5, 2, 1, 7, "abc", "xy".
        if(parts.length > 7)
        {
            // The first six values are checked as numbers.
            if(isNumeric(parts[0].replace(" ", "")) && isNumeric(parts[1].replace(" ", "")) && isNumeric(parts[2].replace(" ", "")) && isNumeric(parts[3].replace(" ", "")) && isNumeric(parts[4].replace(" ", "")) && isNumeric(parts[5].replace(" ", "")))
            {
                threshold1 = Long.parseLong(parts[0].replace(" ", ""));
                mellonValue = Long.parseLong(parts[1].replace(" ", ""));
                threshold2 = Long.parseLong(parts[2].replace(" ", ""));
                tateFirst = Long.parseLong(parts[3].replace(" ", ""));
                tateSecond = Long.parseLong(parts[4].replace(" ", ""));

                // tateSecond is kept at 1 or more, so 0 or -4 becomes 1.
                if(tateSecond < 1)
                {
                    tateSecond = 1;
                }

                tateThird = Long.parseLong(parts[5].replace(" ", ""));
                token = parts[6].replace(" ", "").toLowerCase();
                target = parts[7].replace(" ", "");
            }
            else
            {
                threshold1 = 0;
                mellonValue = 0;
                threshold2 = 0;
                tateFirst = 0;
                tateSecond = 0;
                tateThird = 0;
                token = "";
                target = "";
            }
        }
        else
        {
            threshold1 = 0;
            mellonValue = 0;
            threshold2 = 0;
            tateFirst = 0;
            tateSecond = 0;
            tateThird = 0;
            token = "";
            target = "";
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
            long d = Long.parseLong(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }

        return true;
    }
}
