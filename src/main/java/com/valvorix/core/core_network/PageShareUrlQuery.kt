/*
 * Builds the request for a page's public link. PageShareUrlQuery_VariablesAdapter serializes the
 * three required variables, the query text and name come from the companion, and the reply decodes
 * into Data, which holds an optional Page with an optional url. As a data class, it gets equals
 * and hashCode over type, locale and input from Kotlin.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PageShareUrlQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.PageShareUrlQuery_VariablesAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.PageInput
import com.valvorix.core.core_network.type.PageType

/**
 * The public link of an app page (a tag page and its tab), for sharing.
 */
data class PageShareUrlQuery(
    val type: PageType,
    val locale: Language,
    val input: PageInput,
) : Query<PageShareUrlQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is handed over, so the adapter reads type, locale and input from
        // it and writes all three.
        PageShareUrlQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = PageShareUrlQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * A null page and a null url both mean the reply carried no link, so callers must handle
     * either case.
     */
    data class Data(val page: Page?) : Query.Data

    data class Page(val url: String?)

    companion object {
        const val OPERATION_ID: String = "c9332fbf40190a83317f72ed62c525acb47c92506637598cf7606ef454e770a9"

        /**
         * All three variables are non-null both here and in the constructor, so none of them can
         * be omitted.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PageShareUrl(\$type: PageType!, \$locale: Language!, \$input: PageInput!) { page(type: \$type, locale: \$locale, input: \$input) { url } }"

        const val OPERATION_NAME: String = "PageShareUrl"
    }
}
