package com.selnotra.shoppingguide.util;

import static org.junit.Assert.assertEquals;

import com.selnotra.shoppingguide.util.format.PriceFormatter;
import com.selnotra.shoppingguide.util.format.TimeFormatter;

import org.junit.Test;

import java.util.TimeZone;

public class FormatterRulesTest {

    @Test
    public void pricesAreRoundedToTheCentWithoutTrailingZeros() {
        assertEquals("59.9", PriceFormatter.format(59.9));
        assertEquals("20", PriceFormatter.format(20.0));
        assertEquals("20", PriceFormatter.format(19.996));
        assertEquals("0.05", PriceFormatter.format(0.045));
    }

    @Test
    public void browseTimesShowDateAndMinuteInThePhonesZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
            assertEquals("2026-12-16 08:05", TimeFormatter.format(1797379500000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
