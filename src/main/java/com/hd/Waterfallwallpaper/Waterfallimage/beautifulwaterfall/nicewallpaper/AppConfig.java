/*
 * Holds settings that nomination parses with Gson from the JSON stored under "mummy". Fields are
 * filled by name, so any field missing from the JSON stays null or zero.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

public class AppConfig
{
    public String affirmed;
    public long angel;
    public long arabia;
    public String bounty;
    public long dispenser;
    public long johannes;
    public String mistress;
    public String provides;
    public long surfer;
    public String younger11;
    public String younger12;
    public String younger21;
    public String younger22;
    public String younger31;
    public String younger32;
    public String younger41;
    /**
     * nomination reads only this field, replacing null with an empty string before building
     * AdSettings from it.
     */
    public String younger42;
}
