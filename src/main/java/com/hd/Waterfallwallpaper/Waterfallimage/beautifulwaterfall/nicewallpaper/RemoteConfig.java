package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

/**
 * Plain holder of a number and a nested AppConfig, with no behaviour.
 */
public class RemoteConfig
{
    public long morocco;
    public AppConfig dental;
}
