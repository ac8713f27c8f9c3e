package com.selnotra.shoppingguide.util.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices as the lists show them: rounded to the cent, without trailing zeros (59.90 is "59.9", 20.00
 * is "20").
 */
public class PriceFormatter {

    public static String format(double price) {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
