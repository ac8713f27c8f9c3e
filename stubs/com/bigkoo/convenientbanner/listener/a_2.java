/*
 * Stand-in for the ConvenientBanner library (not served by any registry here), under the names its
 * callers use: the listener of a tap on a banner page.
 */
package com.bigkoo.convenientbanner.listener;

public interface a_2 {
    void a(int position);
}
