package com.valvorix.common.common_models.domain.settings

/**
 * What a support e-mail is written with: the address, subject and message template.
 */
data class SupportEmailModel(
    val supportEmail: String,
    val emailSubject: String,
    val messageTemplate: String,
)
