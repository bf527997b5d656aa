package util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small helpers for labels and the colours of option rows.
 */
public class TextStyleUtil {

    public static StringBuilder createLabel(String text) {
        return new StringBuilder(text);
    }

    public static void colorText(Context context, int colourRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colourRes));
    }

    public static void colorLayout(Context context, int colourRes, LinearLayout layout) {
        layout.setBackgroundTintList(context.getResources().getColorStateList(colourRes));
    }

    /** Appends value, or fallback when value is null, and gives the text. */
    public static String appendOrEmpty(StringBuilder builder, String value, String fallback) {
        return builder.append(value != null ? value : fallback).toString();
    }
}
