/*
 * Has no fields; each instance carries its own random globalId.
 */
package com.valvorix.common.common_models.domain

class EmptyItem : ContentItem()
