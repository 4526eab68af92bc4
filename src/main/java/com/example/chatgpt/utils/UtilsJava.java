package com.example.chatgpt.utils;

import android.content.Context;

public class UtilsJava {
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
