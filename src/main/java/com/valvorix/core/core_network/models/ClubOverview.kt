package com.valvorix.core.core_network.models

/**
 * A club in a feed overview; nothing reads its content yet.
 */
class ClubOverview
