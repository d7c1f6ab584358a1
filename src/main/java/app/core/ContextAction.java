/*
 * Answers one context-based request chosen by selector: whether audio recording permission is
 * granted, opening one of two fixed pages, or, for any other selector, the result of y.c_2.k.
 */
package app.core;

import android.content.Context;

import app.ui.actions.StringUtils;

import nc.a_2;

import y.c_2;

import yb.z_2;

public final class ContextAction implements a_2 {

    public final int selector;
    public final Context context;

    public ContextAction(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (selector) {
            case 0: {
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so this returns true only
                // when the permission is held.
                return a5.c_2.a(context, "android.permission.RECORD_AUDIO") == 0;
            }
            case 1: {
                StringUtils.openUrl(context, "https://product-site.example/features/");
                return z_2.a;
            }
            case 2: {
                StringUtils.openUrl(context, "https://product-site.example/privacy/");
                return z_2.a;
            }
            default: {
                return c_2.k(context);
            }
        }
    }
}
