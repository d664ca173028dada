/*
 * Holds the int layout resource ID named tagsMainLayout for this feature.
 */
package com.valvorix.features.tag.feature_tags_main;

public final class R$layout {
    public static int tagsMainLayout = 2131558536;
}
