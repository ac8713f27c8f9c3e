/*
 * Stand-in for the ConvenientBanner library (not served by any registry here), under the names its
 * callers use: the creator of a banner's page holders.
 */
package com.bigkoo.convenientbanner.a;

public interface a_2 {
    /** Makes a new page holder, a {@link b_2}. */
    Object a();
}
