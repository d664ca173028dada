/*
 * Another name for Chat; a ChatRoom is the same type.
 */
package com.valvorix.common.common_models.domain.chat

typealias ChatRoom = Chat
