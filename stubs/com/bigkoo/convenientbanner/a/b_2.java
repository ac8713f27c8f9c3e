/*
 * Stand-in for the ConvenientBanner library (not served by any registry here), under the names its
 * callers use: the holder of one banner page.
 */
package com.bigkoo.convenientbanner.a;

import android.content.Context;
import android.view.View;

public interface b_2<T> {
    /** Makes the page's view. */
    View a(Context context);

    /** Shows the data of the page at position in the view made by a(context). */
    void a(Context context, int position, T data);
}
