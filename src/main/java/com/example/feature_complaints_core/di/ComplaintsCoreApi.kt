/*
 * Public face of the complaints module, exposing only its complaint-sending interactor.
 */
package com.example.feature_complaints_core.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor

interface ComplaintsCoreApi {
    fun getComplaintsInteractor(): ComplaintsInteractor
}
