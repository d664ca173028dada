package com.valvorix.common.common_main.navigation.deep_link;

import com.valvorix.common.common_main.navigation.app_links.AppLink;

import java.util.List;

public interface DeepLinkRouter {
    /**
     * parameters is a raw List, so its element types are not checked at compile time.
     */
    AppLink resolve(String link, List parameters);
}
