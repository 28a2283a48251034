package com.gallerel.fridaynightfunkin.modroblx.Activities;

/**
 * Back-key handling for the menu. It does nothing, so back is consumed there and the menu is left
 * through its exit icon.
 */
public class BackPressHandler {

    /**
     * The method has no body, so a back press routed here changes nothing.
     */
    public static void handle() {
    }
}
