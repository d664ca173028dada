/*
 * Declares one lookup that turns a link string and a parameter list into an AppLink.
 */
package com.valvorix.common.common_main.navigation.deep_link;

import com.valvorix.common.common_main.navigation.app_links.AppLink;

import java.util.List;

public interface DeepLinkRouter {
    AppLink resolve(String link, List<String> parameters);
}
