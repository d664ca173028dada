/*
 * Maps the tag header query's JSON into the TagHeaderQuery model tree and back, with one adapter
 * object per nested object type. Data reads tagHeader, and TagHeaderData branches into Header,
 * Name, Profile, TagTeamData and Tag. Tag leads on to Content, Details and PersonData, whose
 * subtrees reach matches, scores, stats and team entries. Every fromJson gathers fields into
 * locals through a selectName loop and throws JsonDataException only for required keys. Every
 * toJson writes all its keys in list order, and the obj() wrapper at each call site opens and
 * closes the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.TagHeaderQuery
import com.valvorix.core.core_network.fragment.PersonFragmentAdapter
import com.valvorix.core.core_network.fragment.TeamFragmentAdapter
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagPersonAmpluaIDTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagPersonRoleIDTypeAdapter
import com.valvorix.core.core_network.type.adapter.TransferTypeTypeAdapter

/**
 * None of the nested adapters holds state beyond its fixed name list, so the same objects are
 * reused for every response. The parse state lives only in the reader or writer passed in.
 */
object TagHeaderQuery_ResponseAdapter {
    object Data : Adapter<TagHeaderQuery.Data> {
        private val RESPONSE_NAMES = listOf("tagHeader")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Data {
            var _tagHeader: TagHeaderQuery.TagHeaderData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering is requested only where an adapter rewinds (TeamDetails and
                    // TransferTeam), so tagHeader is read in one streaming pass with plain obj().
                    // A JSON null gives Data with tagHeader = null.
                    0 -> _tagHeader = TagHeaderData.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Data(
                tagHeader = _tagHeader,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Data) {
            writer.name("tagHeader")
            // tagHeader is always written, so a null value is written as an explicit JSON null.
            TagHeaderData.obj().nullable().toJson(writer, customScalarAdapters, value.tagHeader)
        }
    }

    /**
     * Parses the top-level tag header object, which has five keys. Only header and tag are
     * required; the other three default to null.
     */
    object TagHeaderData : Adapter<TagHeaderQuery.TagHeaderData> {
        /**
         * The order fixes the indexes below: header 0, name 1, profile 2, statObject 3, tag 4. A
         * new key must be appended here and given a matching branch, or its value will be skipped.
         */
        private val RESPONSE_NAMES = listOf("header", "name", "profile", "statObject", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TagHeaderData {
            var _header: TagHeaderQuery.Header? = null
            var _name: TagHeaderQuery.Name? = null
            var _profile: TagHeaderQuery.Profile? = null
            var _statObject: TagHeaderQuery.TagTeamData? = null
            var _tag: TagHeaderQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // header has no nullable() wrapper, so its value must be a JSON object, and a
                    // null is rejected by the object adapter itself. A key that is missing
                    // altogether is caught by the check after the loop.
                    0 -> _header = Header.obj().fromJson(reader, customScalarAdapters)
                    1 -> _name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The statObject key is parsed by the TagTeamData adapter into
                    // TagHeaderQuery.TagTeamData, so the JSON key and the type name differ.
                    3 -> _statObject = TagTeamData.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _tag = Tag.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Keys may arrive in any order because each is stored in its own local, and the
            // required ones are checked only after the object ends. For example, an object holding
            // only {"tag":{...}} reads tag in full and then throws "Field 'header' is missing".
            return TagHeaderQuery.TagHeaderData(
                header = _header ?: throw JsonDataException("Field 'header' is missing"),
                name = _name,
                profile = _profile,
                statObject = _statObject,
                tag = _tag ?: throw JsonDataException("Field 'tag' is missing"),
            )
        }

        /**
         * Writes all five keys in list order, and nullable ones are written as JSON null instead
         * of being left out. Parsing and then writing a response that lacked name therefore yields
         * "name": null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TagHeaderData) {
            writer.name("header")
            Header.obj().toJson(writer, customScalarAdapters, value.header)
            writer.name("name")
            Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
            writer.name("statObject")
            TagTeamData.obj().nullable().toJson(writer, customScalarAdapters, value.statObject)
            writer.name("tag")
            Tag.obj().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Reads the required header object. Its only field is optional, so a present header does not
     * guarantee an image URL.
     */
    object Header : Adapter<TagHeaderQuery.Header> {
        private val RESPONSE_NAMES = listOf("imageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Header {
            var _imageUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty header object {} still satisfies TagHeaderData's required header
                    // and gives Header(imageUrl = null).
                    0 -> _imageUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Header(
                imageUrl = _imageUrl,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Header) {
            writer.name("imageUrl")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.imageUrl)
        }
    }

    /**
     * Name is shared by TagHeaderData.name, PersonRole.name and Amplua.name. Changing its fields
     * or key changes the JSON shape of all three.
     */
    object Name : Adapter<TagHeaderQuery.Name> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Name {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // value is optional, so {"value": null} and {} both give Name(value = null).
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Name(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Name) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Holds the optional profile object, whose single field is left untyped.
     */
    object Profile : Adapter<TagHeaderQuery.Profile> {
        private val RESPONSE_NAMES = listOf("title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Profile {
            var _title: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // title is read by AnyAdapter, so it keeps whatever JSON the server sends
                    // (string, number, boolean, map or list) as an untyped value. Code that reads
                    // it has to check its runtime type.
                    0 -> _title = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Profile(
                title = _title,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Profile) {
            writer.name("title")
            // AnyAdapter writes the stored value back according to its runtime type.
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Parses the statObject value into two optional parts: a person object that carries a
     * fragment, and an info object holding an image.
     */
    object TagTeamData : Adapter<TagHeaderQuery.TagTeamData> {
        private val RESPONSE_NAMES = listOf("person", "info")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TagTeamData {
            var _person: TagHeaderQuery.TeamDetails? = null
            var _info: TagHeaderQuery.StatObjectInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // person is buffered with obj(true) because TeamDetails rewinds its reader so
                    // PersonFragmentAdapter can read the person object again. The buffering covers
                    // only this one object, not the whole response.
                    0 -> _person = TeamDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _info = StatObjectInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.TagTeamData(
                person = _person,
                info = _info,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TagTeamData) {
            writer.name("person")
            // Writing needs no rewind: TeamDetails writes its own fields and then the fragment's,
            // one after the other.
            TeamDetails.obj().nullable().toJson(writer, customScalarAdapters, value.person)
            writer.name("info")
            StatObjectInfo.obj().nullable().toJson(writer, customScalarAdapters, value.info)
        }
    }

    /**
     * Holds statObject.info, whose only field is an optional image string.
     */
    object StatObjectInfo : Adapter<TagHeaderQuery.StatObjectInfo> {
        private val RESPONSE_NAMES = listOf("image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.StatObjectInfo {
            var _image: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // image stays null when the key is absent or null, and no default is filled
                    // in.
                    0 -> _image = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.StatObjectInfo(
                image = _image,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.StatObjectInfo) {
            writer.name("image")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Parses statObject.person in two passes over the buffered object. The first pass reads
     * __typename, transfers and genders; after a rewind, PersonFragmentAdapter reads the whole
     * object from its start.
     */
    object TeamDetails : Adapter<TagHeaderQuery.TeamDetails> {
        /**
         * Keys outside this list, including the fragment's own fields, are skipped in the first
         * pass and read after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename", "transfers", "genders")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TeamDetails {
            var ___typename: String? = null
            var _transfers: List<TagHeaderQuery.Transfer?>? = null
            var _genders: List<TagHeaderQuery.Gender>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and its elements may be null. For example, [null,
                    // {"number":"7"}] gives a two-element list whose first entry is null, and
                    // "transfers": null gives null.
                    1 -> _transfers = Transfer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Only the list may be null here. Its elements have no nullable() wrapper, so
                    // each must be an object and a null entry is rejected.
                    2 -> _genders = Gender.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The required check runs before the rewind, so a person without __typename throws
            // JsonDataException and PersonFragmentAdapter never runs.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns to the start of the buffered person object, so the fragment sees every
            // field, including __typename and the keys already read above.
            reader.rewind()
            val _frag = PersonFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagHeaderQuery.TeamDetails(
                __typename = typename,
                transfers = _transfers,
                genders = _genders,
                personFragment = _frag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TeamDetails) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("transfers")
            Transfer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.transfers)
            writer.name("genders")
            Gender.obj().list().nullable().toJson(writer, customScalarAdapters, value.genders)
            // The fragment's fields follow genders directly inside the same object, with no key of
            // their own.
            PersonFragmentAdapter.toJson(writer, customScalarAdapters, value.personFragment)
        }
    }

    /**
     * Parses one element of TeamDetails.transfers. All four fields are optional.
     */
    object Transfer : Adapter<TagHeaderQuery.Transfer> {
        private val RESPONSE_NAMES = listOf("number", "type", "team", "loanTeam")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Transfer {
            var _number: String? = null
            var _type: TransferType? = null
            var _team: TagHeaderQuery.TransferTeam? = null
            var _loanTeam: TagHeaderQuery.TransferTeam? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _number = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // nullable() handles a JSON null before TransferTypeTypeAdapter is called, so
                    // the enum adapter only ever receives a present value.
                    1 -> _type = TransferTypeTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // team and loanTeam share the TransferTeam adapter and model type. Both are
                    // buffered because TransferTeam rewinds to read TeamFragment.
                    2 -> _team = TransferTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _loanTeam = TransferTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Nothing is required here, so an empty transfer object {} gives a Transfer with
            // number, type, team and loanTeam all null.
            return TagHeaderQuery.Transfer(
                number = _number,
                type = _type,
                team = _team,
                loanTeam = _loanTeam,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Transfer) {
            writer.name("number")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.number)
            writer.name("type")
            TransferTypeTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("team")
            TransferTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
            writer.name("loanTeam")
            TransferTeam.obj().nullable().toJson(writer, customScalarAdapters, value.loanTeam)
        }
    }

    /**
     * Parses team and loanTeam objects the same way TeamDetails parses a person: __typename first,
     * then a rewind so TeamFragmentAdapter can read the object again.
     */
    object TransferTeam : Adapter<TagHeaderQuery.TransferTeam> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TransferTeam {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A team object without __typename throws here, before the rewind and before
            // TeamFragmentAdapter is reached.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // This rewind relies on the obj(true) buffering requested in Transfer, and it restarts
            // at the team object's first field.
            reader.rewind()
            val _frag = TeamFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagHeaderQuery.TransferTeam(
                __typename = typename,
                teamFragment = _frag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TransferTeam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written inline after __typename, in the object opened by
            // the caller's obj() wrapper.
            TeamFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }

    /**
     * Element type of TeamDetails.genders, with one required boolean.
     */
    object Gender : Adapter<TagHeaderQuery.Gender> {
        private val RESPONSE_NAMES = listOf("isFemale")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Gender {
            var _isFemale: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter has no nullable() wrapper here, so a JSON null for isFemale
                    // is rejected, unlike the optional scalars elsewhere in this file.
                    0 -> _isFemale = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent key also throws. isFemale has no default, so every element of genders must
            // carry it.
            return TagHeaderQuery.Gender(
                isFemale = _isFemale ?: throw JsonDataException("Field 'isFemale' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Gender) {
            writer.name("isFemale")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFemale)
        }
    }

    /**
     * Parses the required tag object, the largest branch of the tree. It reaches name, type, logo,
     * content, details and person data.
     */
    object Tag : Adapter<TagHeaderQuery.Tag> {
        /**
         * The indexes are nameInfo 0, typeInfo 1, logo 2, content 3, details 4 and person 5, and
         * the branches below must follow the same numbering.
         */
        private val RESPONSE_NAMES = listOf("nameInfo", "typeInfo", "logo", "content", "details", "person")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Tag {
            var _nameInfo: TagHeaderQuery.NameInfo? = null
            var _typeInfo: TagHeaderQuery.TypeInfo? = null
            var _logo: TagHeaderQuery.Logo? = null
            var _content: TagHeaderQuery.Content? = null
            var _details: TagHeaderQuery.Details? = null
            var _person: TagHeaderQuery.PersonData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nameInfo (index 0) and content (index 3) are the two required objects here.
                    // Neither has a nullable() wrapper, so their values must be objects.
                    0 -> _nameInfo = NameInfo.obj().fromJson(reader, customScalarAdapters)
                    1 -> _typeInfo = TypeInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
                    4 -> _details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
                    // This person key is read by PersonData and has nothing to do with
                    // statObject.person, which TeamDetails reads with a fragment.
                    5 -> _person = PersonData.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The required checks run after the loop. For example, an object with nameInfo but no
            // content throws "Field 'content' is missing" even though every other key was read.
            return TagHeaderQuery.Tag(
                nameInfo = _nameInfo ?: throw JsonDataException("Field 'nameInfo' is missing"),
                typeInfo = _typeInfo,
                logo = _logo,
                content = _content ?: throw JsonDataException("Field 'content' is missing"),
                details = _details,
                person = _person,
            )
        }

        /**
         * Writes all six keys in RESPONSE_NAMES order, and optional ones that are null are written
         * as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Tag) {
            writer.name("nameInfo")
            NameInfo.obj().toJson(writer, customScalarAdapters, value.nameInfo)
            writer.name("typeInfo")
            TypeInfo.obj().nullable().toJson(writer, customScalarAdapters, value.typeInfo)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("content")
            Content.obj().toJson(writer, customScalarAdapters, value.content)
            writer.name("details")
            Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
            writer.name("person")
            PersonData.obj().nullable().toJson(writer, customScalarAdapters, value.person)
        }
    }

    /**
     * Tag requires nameInfo, but the name inside is optional, so a present nameInfo does not
     * guarantee a name string.
     */
    object NameInfo : Adapter<TagHeaderQuery.NameInfo> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.NameInfo {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.NameInfo(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.NameInfo) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * id here is a plain optional string, unlike the ids of PersonRole and Amplua, which go
     * through their own type adapters.
     */
    object TypeInfo : Adapter<TagHeaderQuery.TypeInfo> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.TypeInfo {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.TypeInfo(
                id = _id,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.TypeInfo) {
            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Holds the optional logo object. Its url is untyped.
     */
    object Logo : Adapter<TagHeaderQuery.Logo> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // url is read by AnyAdapter, whereas every other url in this file is a String.
                    // Even a string value arrives here as Any and must be cast by its reader.
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Logo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Tag requires content, but content.value may still be null, so code reading the parts must
     * allow for both a null ContentValue and null parts.
     */
    object Content : Adapter<TagHeaderQuery.Content> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Content {
            var _value: TagHeaderQuery.ContentValue? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = ContentValue.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Content(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Content) {
            writer.name("value")
            ContentValue.obj().nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Holds the content body: an optional main part and an optional list of parts.
     */
    object ContentValue : Adapter<TagHeaderQuery.ContentValue> {
        private val RESPONSE_NAMES = listOf("mainPart", "parts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.ContentValue {
            var _mainPart: TagHeaderQuery.MainPart? = null
            var _parts: List<TagHeaderQuery.Part?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _mainPart = MainPart.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Same shape as transfers: the list and each entry may be null, so [null]
                    // gives a one-element list holding null.
                    1 -> _parts = Part.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.ContentValue(
                mainPart = _mainPart,
                parts = _parts,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.ContentValue) {
            writer.name("mainPart")
            MainPart.obj().nullable().toJson(writer, customScalarAdapters, value.mainPart)
            writer.name("parts")
            Part.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.parts)
        }
    }

    /**
     * Holds the main part's optional title string.
     */
    object MainPart : Adapter<TagHeaderQuery.MainPart> {
        private val RESPONSE_NAMES = listOf("title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.MainPart {
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.MainPart(
                title = _title,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.MainPart) {
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * One element of ContentValue.parts. Reaching a header text takes three nullable steps: the
     * list entry, its header and the text.
     */
    object Part : Adapter<TagHeaderQuery.Part> {
        private val RESPONSE_NAMES = listOf("header")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Part {
            var _header: TagHeaderQuery.PartHeader? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _header = PartHeader.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Part(
                header = _header,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Part) {
            writer.name("header")
            PartHeader.obj().nullable().toJson(writer, customScalarAdapters, value.header)
        }
    }

    /**
     * For example, the parts element {"header":{"text":"Intro"}} gives Part(header =
     * PartHeader(text = "Intro")), and {"header":null} gives Part(header = null).
     */
    object PartHeader : Adapter<TagHeaderQuery.PartHeader> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.PartHeader {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.PartHeader(
                text = _text,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.PartHeader) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Wraps DetailsInfo under the info key. Both details and info are optional.
     */
    object Details : Adapter<TagHeaderQuery.Details> {
        private val RESPONSE_NAMES = listOf("info")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Details {
            var _info: TagHeaderQuery.DetailsInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _info = DetailsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Details(
                info = _info,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Details) {
            writer.name("info")
            DetailsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.info)
        }
    }

    /**
     * Parses details.info, the widest object here: seven optional fields that mix strings, nested
     * objects and lists.
     */
    object DetailsInfo : Adapter<TagHeaderQuery.DetailsInfo> {
        /**
         * The indexes run from fullName 0 to stats 6, in the same order as the branches below and
         * the writes in toJson.
         */
        private val RESPONSE_NAMES = listOf("fullName", "type", "team", "league", "matches", "score", "stats")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.DetailsInfo {
            var _fullName: String? = null
            var _type: String? = null
            var _team: TagHeaderQuery.InfoTeam? = null
            var _league: TagHeaderQuery.League? = null
            var _matches: List<TagHeaderQuery.MatchEntry?>? = null
            var _score: TagHeaderQuery.Score? = null
            var _stats: List<TagHeaderQuery.Stat?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _fullName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // type is a free string here, unlike Transfer.type, which goes through an enum
                    // adapter.
                    1 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _team = InfoTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _league = League.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Both the matches list and its entries may be null. Each entry wraps a match,
                    // which wraps a matchInfo.
                    4 -> _matches = MatchEntry.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _score = Score.obj().nullable().fromJson(reader, customScalarAdapters)
                    // stats has the same shape as matches: a nullable list of nullable Stat
                    // entries.
                    6 -> _stats = Stat.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Nothing is required, so an empty info object {} gives a DetailsInfo with all seven
            // fields null.
            return TagHeaderQuery.DetailsInfo(
                fullName = _fullName,
                type = _type,
                team = _team,
                league = _league,
                matches = _matches,
                score = _score,
                stats = _stats,
            )
        }

        /**
         * Writes all seven keys in list order, and null fields are written as explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.DetailsInfo) {
            writer.name("fullName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fullName)
            writer.name("type")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("team")
            InfoTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
            writer.name("league")
            League.obj().nullable().toJson(writer, customScalarAdapters, value.league)
            writer.name("matches")
            MatchEntry.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
            writer.name("score")
            Score.obj().nullable().toJson(writer, customScalarAdapters, value.score)
            writer.name("stats")
            Stat.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stats)
        }
    }

    /**
     * Has the same keys as League, but its tag is a NamedTag (name only), while League's tag is a
     * LeagueTag (name and page). The two are not interchangeable.
     */
    object InfoTeam : Adapter<TagHeaderQuery.InfoTeam> {
        private val RESPONSE_NAMES = listOf("tag", "logo", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.InfoTeam {
            var _tag: TagHeaderQuery.NamedTag? = null
            var _logo: String? = null
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tag = NamedTag.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.InfoTeam(
                tag = _tag,
                logo = _logo,
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.InfoTeam) {
            writer.name("tag")
            NamedTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("logo")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Shared by InfoTeam.tag, Stat.tag and PersonEntry.team, so a change to its shape affects all
     * three.
     */
    object NamedTag : Adapter<TagHeaderQuery.NamedTag> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.NamedTag {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.NamedTag(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.NamedTag) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Holds details.info.league. Its logo and url are optional strings, and its tag carries a
     * page.
     */
    object League : Adapter<TagHeaderQuery.League> {
        private val RESPONSE_NAMES = listOf("tag", "logo", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.League {
            var _tag: TagHeaderQuery.LeagueTag? = null
            var _logo: String? = null
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tag = LeagueTag.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.League(
                tag = _tag,
                logo = _logo,
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.League) {
            writer.name("tag")
            LeagueTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("logo")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * A name plus a page link. ScoreTeam has the same layout but is a separate model type.
     */
    object LeagueTag : Adapter<TagHeaderQuery.LeagueTag> {
        private val RESPONSE_NAMES = listOf("name", "page")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.LeagueTag {
            var _name: String? = null
            var _page: TagHeaderQuery.Page? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.LeagueTag(
                name = _name,
                page = _page,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.LeagueTag) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("page")
            Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
    }

    /**
     * Shared by LeagueTag, Stage, Tournament and ScoreTeam, and holds only an optional url string.
     */
    object Page : Adapter<TagHeaderQuery.Page> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Page {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Page(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Page) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Starts the chain matches[i].match.matchInfo.stage.season.tournament.page.url. Every link is
     * nullable, so a null at any depth ends the chain.
     */
    object MatchEntry : Adapter<TagHeaderQuery.MatchEntry> {
        private val RESPONSE_NAMES = listOf("match")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.MatchEntry {
            var _match: TagHeaderQuery.Match? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.MatchEntry(
                match = _match,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.MatchEntry) {
            writer.name("match")
            Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
        }
    }

    /**
     * Holds a single optional matchInfo object.
     */
    object Match : Adapter<TagHeaderQuery.Match> {
        private val RESPONSE_NAMES = listOf("matchInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Match {
            var _matchInfo: TagHeaderQuery.MatchInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matchInfo = MatchInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Match(
                matchInfo = _matchInfo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Match) {
            writer.name("matchInfo")
            MatchInfo.obj().nullable().toJson(writer, customScalarAdapters, value.matchInfo)
        }
    }

    /**
     * url and defaultUrl are read as two separate optional strings, and this adapter does not
     * choose between them.
     */
    object MatchInfo : Adapter<TagHeaderQuery.MatchInfo> {
        private val RESPONSE_NAMES = listOf("description", "url", "defaultUrl", "stage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.MatchInfo {
            var _description: String? = null
            var _url: String? = null
            var _defaultUrl: String? = null
            var _stage: TagHeaderQuery.Stage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _defaultUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _stage = Stage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.MatchInfo(
                description = _description,
                url = _url,
                defaultUrl = _defaultUrl,
                stage = _stage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.MatchInfo) {
            writer.name("description")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("defaultUrl")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultUrl)
            writer.name("stage")
            Stage.obj().nullable().toJson(writer, customScalarAdapters, value.stage)
        }
    }

    /**
     * Holds a stage's date, its own page and the season that leads to a tournament.
     */
    object Stage : Adapter<TagHeaderQuery.Stage> {
        private val RESPONSE_NAMES = listOf("date", "page", "season")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Stage {
            var _date: String? = null
            var _page: TagHeaderQuery.Page? = null
            var _season: TagHeaderQuery.Season? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // date is kept as the raw string from the JSON, and no date parsing happens in
                    // this adapter.
                    0 -> _date = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Stage has its own page and, through season.tournament, a second Page. Both
                    // use the shared Page adapter.
                    1 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Stage(
                date = _date,
                page = _page,
                season = _season,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Stage) {
            writer.name("date")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
            writer.name("page")
            Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
            writer.name("season")
            Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
        }
    }

    /**
     * Holds a single optional tournament object.
     */
    object Season : Adapter<TagHeaderQuery.Season> {
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Season {
            var _tournament: TagHeaderQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Season(
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Season) {
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    /**
     * Holds the tournament's optional page link.
     */
    object Tournament : Adapter<TagHeaderQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("page")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Tournament {
            var _page: TagHeaderQuery.Page? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Tournament(
                page = _page,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Tournament) {
            writer.name("page")
            Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
    }

    /**
     * Holds details.info.score: optional logo and url strings, an optional integer and a team with
     * a name and page.
     */
    object Score : Adapter<TagHeaderQuery.Score> {
        private val RESPONSE_NAMES = listOf("logo", "url", "teamScore", "team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Score {
            var _logo: String? = null
            var _url: String? = null
            var _teamScore: Int? = null
            var _team: TagHeaderQuery.ScoreTeam? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // A null or absent teamScore gives null, never 0, so a zero score and a
                    // missing score stay distinguishable.
                    2 -> _teamScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _team = ScoreTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Score(
                logo = _logo,
                url = _url,
                teamScore = _teamScore,
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Score) {
            writer.name("logo")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("teamScore")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.teamScore)
            writer.name("team")
            ScoreTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    /**
     * Holds the score's team as a name plus a page link, read through the shared Page adapter.
     */
    object ScoreTeam : Adapter<TagHeaderQuery.ScoreTeam> {
        private val RESPONSE_NAMES = listOf("name", "page")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.ScoreTeam {
            var _name: String? = null
            var _page: TagHeaderQuery.Page? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.ScoreTeam(
                name = _name,
                page = _page,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.ScoreTeam) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("page")
            Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
    }

    /**
     * One entry of DetailsInfo.stats: an enum result and a named tag.
     */
    object Stat : Adapter<TagHeaderQuery.Stat> {
        private val RESPONSE_NAMES = listOf("result", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Stat {
            var _result: StatResult? = null
            var _tag: TagHeaderQuery.NamedTag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() takes care of a JSON null before StatResultTypeAdapter converts a
                    // present value.
                    0 -> _result = StatResultTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _tag = NamedTag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Stat(
                result = _result,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Stat) {
            writer.name("result")
            StatResultTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
            writer.name("tag")
            NamedTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Parses Tag.person: seven optional fields covering names, two integers, a team list and two
     * id-and-name pairs.
     */
    object PersonData : Adapter<TagHeaderQuery.PersonData> {
        /**
         * The indexes run from shortName 0 to amplua 6, and each branch below is bound to one
         * position.
         */
        private val RESPONSE_NAMES = listOf("shortName", "lastName", "ratePosition", "articlesCount", "teams", "role", "amplua")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.PersonData {
            var _shortName: String? = null
            var _lastName: String? = null
            var _ratePosition: Int? = null
            var _articlesCount: Int? = null
            var _teams: List<TagHeaderQuery.PersonEntry>? = null
            var _role: TagHeaderQuery.PersonRole? = null
            var _amplua: TagHeaderQuery.Amplua? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // ratePosition and articlesCount stay null when absent or null, never 0.
                    2 -> _ratePosition = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _articlesCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Only the teams list may be null. Its entries have no nullable() wrapper, so
                    // each must be an object, unlike the entries of matches and stats.
                    4 -> _teams = PersonEntry.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _role = PersonRole.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _amplua = Amplua.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All seven fields are optional, so "person": {} gives a PersonData with every field
            // null.
            return TagHeaderQuery.PersonData(
                shortName = _shortName,
                lastName = _lastName,
                ratePosition = _ratePosition,
                articlesCount = _articlesCount,
                teams = _teams,
                role = _role,
                amplua = _amplua,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.PersonData) {
            writer.name("shortName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
            writer.name("lastName")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
            writer.name("ratePosition")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.ratePosition)
            writer.name("articlesCount")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.articlesCount)
            writer.name("teams")
            PersonEntry.obj().list().nullable().toJson(writer, customScalarAdapters, value.teams)
            writer.name("role")
            PersonRole.obj().nullable().toJson(writer, customScalarAdapters, value.role)
            writer.name("amplua")
            Amplua.obj().nullable().toJson(writer, customScalarAdapters, value.amplua)
        }
    }

    /**
     * One element of PersonData.teams: an optional string id and a team that reuses NamedTag.
     */
    object PersonEntry : Adapter<TagHeaderQuery.PersonEntry> {
        private val RESPONSE_NAMES = listOf("id", "team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.PersonEntry {
            var _id: String? = null
            var _team: TagHeaderQuery.NamedTag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _team = NamedTag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.PersonEntry(
                id = _id,
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.PersonEntry) {
            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("team")
            NamedTag.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    /**
     * Pairs an id converted by TagPersonRoleIDTypeAdapter with a name read through the shared Name
     * adapter.
     */
    object PersonRole : Adapter<TagHeaderQuery.PersonRole> {
        private val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.PersonRole {
            var _id: TagPersonRoleID? = null
            var _name: TagHeaderQuery.Name? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = TagPersonRoleIDTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.PersonRole(
                id = _id,
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.PersonRole) {
            writer.name("id")
            TagPersonRoleIDTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Has the same layout as PersonRole, but its id is converted by TagPersonAmpluaIDTypeAdapter
     * into TagPersonAmpluaID.
     */
    object Amplua : Adapter<TagHeaderQuery.Amplua> {
        private val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagHeaderQuery.Amplua {
            var _id: TagPersonAmpluaID? = null
            var _name: TagHeaderQuery.Name? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = TagPersonAmpluaIDTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagHeaderQuery.Amplua(
                id = _id,
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagHeaderQuery.Amplua) {
            writer.name("id")
            TagPersonAmpluaIDTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }
}
