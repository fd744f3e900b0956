package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

/**
 * Plain holder of a number and a nested lotto, with no behaviour.
 */
public class protective
{
    public long morocco;
    public lotto dental;
}
