/*
 * Converts the GetTagTournamentTransfersQuery response into its Kotlin models and back. The
 * response is a tree that runs tournament → transfers → page, and a page carries an optional tag
 * name and a required list of transfer nodes. Each transfer refers to a player, with tag, country
 * logos, position and birth date, and to an incoming and an outgoing team. TeamIn and TeamOut
 * decode the same JSON shape into separate model types, which is why Team1, LogoInfo1, TeamTag1
 * and Info1 exist. Every adapter stores matched values in nullable locals inside a selectName
 * loop, then builds the model, throwing JsonDataException for any required field that never
 * appeared.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.PositionTypeAdapter
import com.valvorix.core.core_network.type.adapter.TransferTypeTypeAdapter

object GetTagTournamentTransfersQuery_ResponseAdapter {
    object Data : Adapter<GetTagTournamentTransfersQuery.Data> {
        /**
         * The one response key sits at index 0, which is the only branch the when below handles.
         */
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Data {
            var _tournament: GetTagTournamentTransfersQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent tournament key and a JSON null both give null, so an empty {}
                    // object decodes to Data(tournament = null) without error.
                    0 -> _tournament = GetTagTournamentTransfersQuery_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Data(
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Data) {
            writer.name("tournament")
            // The tournament key is always written, as JSON null when the value is null.
            GetTagTournamentTransfersQuery_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object Tournament : Adapter<GetTagTournamentTransfersQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("transfers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Tournament {
            var _transfers: GetTagTournamentTransfersQuery.Transfers? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // transfers is optional at this level. A tournament object with no transfers
                    // key yields Tournament(transfers = null).
                    0 -> _transfers = GetTagTournamentTransfersQuery_ResponseAdapter.Transfers.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Tournament(
                transfers = _transfers,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Tournament) {
            writer.name("transfers")
            GetTagTournamentTransfersQuery_ResponseAdapter.Transfers.obj().nullable().toJson(writer, customScalarAdapters, value.transfers)
        }
    }

    object Transfers : Adapter<GetTagTournamentTransfersQuery.Transfers> {
        private val RESPONSE_NAMES = listOf("page")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Transfers {
            var _page: GetTagTournamentTransfersQuery.Page? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This Page adapter also serves GetTagTeamTransfersQuery, so the rules for a
                    // page below apply to both queries.
                    0 -> _page = GetTagTournamentTransfersQuery_ResponseAdapter.Page.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Transfers(
                page = _page,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Transfers) {
            writer.name("page")
            GetTagTournamentTransfersQuery_ResponseAdapter.Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
    }

    object Page : Adapter<GetTagTournamentTransfersQuery.Page> {
        /**
         * Index 0 is tag and index 1 is transfers. The when branches depend on this order, so
         * adding a name in the middle means renumbering them.
         */
        private val RESPONSE_NAMES = listOf("tag", "transfers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Page {
            var _tag: GetTagTournamentTransfersQuery.Tag? = null
            var _transfers: GetTagTournamentTransfersQuery.TransferList? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // tag is optional. Both an absent key and a JSON null leave _tag null.
                    0 -> _tag = GetTagTournamentTransfersQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    // transfers is read without nullable(), so a JSON null here goes straight to
                    // TransferList's object adapter instead of becoming null.
                    1 -> _transfers = GetTagTournamentTransfersQuery_ResponseAdapter.TransferList.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A page without a transfers key throws JsonDataException. Nothing in this adapter
            // catches it, so it ends the whole parse, even when tag was read successfully.
            return GetTagTournamentTransfersQuery.Page(
                tag = _tag,
                transfers = _transfers ?: throw JsonDataException("Field 'transfers' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Page) {
            // The output key order is always tag, then transfers, whatever order the keys had in
            // the input.
            writer.name("tag")
            GetTagTournamentTransfersQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("transfers")
            GetTagTournamentTransfersQuery_ResponseAdapter.TransferList.obj().toJson(writer, customScalarAdapters, value.transfers)
        }
    }

    object Tag : Adapter<GetTagTournamentTransfersQuery.Tag> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Tag {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The tag's name may be null. A tag object with no name key decodes to
                    // Tag(name = null).
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Tag(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Tag) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    object TransferList : Adapter<GetTagTournamentTransfersQuery.TransferList> {
        /**
         * The single key is nodes, which holds the page's transfers as a JSON array.
         */
        private val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.TransferList {
            var _nodes: List<GetTagTournamentTransfersQuery.Transfer>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and decodes each element with Transfer's object
                    // adapter. An empty array gives an empty list, which is valid, while a missing
                    // nodes key throws below. The elements are not wrapped in nullable(), so a
                    // null inside the array is not mapped to null.
                    0 -> _nodes = GetTagTournamentTransfersQuery_ResponseAdapter.Transfer.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.TransferList(
                nodes = _nodes ?: throw JsonDataException("Field 'nodes' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.TransferList) {
            writer.name("nodes")
            // Writes nodes as a JSON array with one object per transfer, in list order.
            GetTagTournamentTransfersQuery_ResponseAdapter.Transfer.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object Transfer : Adapter<GetTagTournamentTransfersQuery.Transfer> {
        /**
         * These nine names map one to one, by index 0 to 8, onto the when branches below. For
         * example, "price" is index 7, so a price key is stored in _price.
         */
        private val RESPONSE_NAMES = listOf("player", "teamIn", "teamOut", "transferType", "careerJobTitle", "startDate", "endDate", "price", "transferCurrency")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Transfer {
            // Every local starts null, so after the loop a null marks a field the response omitted
            // or sent as null. If a key appears twice, the later value overwrites the earlier one.
            var _player: GetTagTournamentTransfersQuery.Player? = null
            var _teamIn: GetTagTournamentTransfersQuery.TeamIn? = null
            var _teamOut: GetTagTournamentTransfersQuery.TeamOut? = null
            var _transferType: TransferType? = null
            var _careerJobTitle: String? = null
            var _startDate: String? = null
            var _endDate: String? = null
            var _price: String? = null
            var _transferCurrency: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // player, teamIn and teamOut are optional objects. Each is decoded by its own
                    // adapter, or left null.
                    0 -> _player = GetTagTournamentTransfersQuery_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _teamIn = GetTagTournamentTransfersQuery_ResponseAdapter.TeamIn.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _teamOut = GetTagTournamentTransfersQuery_ResponseAdapter.TeamOut.obj().nullable().fromJson(reader, customScalarAdapters)
                    // transferType goes through TransferTypeTypeAdapter into the TransferType enum
                    // type, with no nullable() wrapper, so a JSON null is passed to that adapter
                    // as it is.
                    3 -> _transferType = TransferTypeTypeAdapter.fromJson(reader, customScalarAdapters)
                    // careerJobTitle, startDate and endDate are nullable strings. The dates are
                    // kept as raw strings and never parsed here.
                    4 -> _careerJobTitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _startDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _endDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // price and transferCurrency are read as strings with the non-nullable
                    // StringAdapter, so neither is converted to a number here.
                    7 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _transferCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // transferType, price and transferCurrency are required, and Kotlin evaluates the
            // arguments in order. For example, a transfer that has transferType but neither price
            // nor transferCurrency fails with "Field 'price' is missing", because the price check
            // runs before the currency check.
            return GetTagTournamentTransfersQuery.Transfer(
                player = _player,
                teamIn = _teamIn,
                teamOut = _teamOut,
                transferType = _transferType ?: throw JsonDataException("Field 'transferType' is missing"),
                careerJobTitle = _careerJobTitle,
                startDate = _startDate,
                endDate = _endDate,
                price = _price ?: throw JsonDataException("Field 'price' is missing"),
                transferCurrency = _transferCurrency ?: throw JsonDataException("Field 'transferCurrency' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Transfer) {
            // All nine keys are written in the same order as RESPONSE_NAMES. Nullable fields that
            // hold null are written as explicit JSON nulls, not left out.
            writer.name("player")
            GetTagTournamentTransfersQuery_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
            writer.name("teamIn")
            GetTagTournamentTransfersQuery_ResponseAdapter.TeamIn.obj().nullable().toJson(writer, customScalarAdapters, value.teamIn)
            writer.name("teamOut")
            GetTagTournamentTransfersQuery_ResponseAdapter.TeamOut.obj().nullable().toJson(writer, customScalarAdapters, value.teamOut)
            writer.name("transferType")
            TransferTypeTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
            writer.name("careerJobTitle")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.careerJobTitle)
            writer.name("startDate")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
            writer.name("price")
            StringAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("transferCurrency")
            StringAdapter.toJson(writer, customScalarAdapters, value.transferCurrency)
        }
    }

    object Player : Adapter<GetTagTournamentTransfersQuery.Player> {
        /**
         * Of these five fields, only id and birthDate are required. tag, countryLogos and position
         * may be null.
         */
        private val RESPONSE_NAMES = listOf("id", "tag", "birthDate", "countryLogos", "position")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Player {
            var _id: String? = null
            var _tag: GetTagTournamentTransfersQuery.PlayerTag? = null
            var _birthDate: String? = null
            var _countryLogos: List<GetTagTournamentTransfersQuery.CountryLogo>? = null
            var _position: Position? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is a string read with the non-nullable StringAdapter.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tag = GetTagTournamentTransfersQuery_ResponseAdapter.PlayerTag.obj().nullable().fromJson(reader, customScalarAdapters)
                    // birthDate is a required raw string that is not parsed into a date type here.
                    2 -> _birthDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The wrapper order matters. Because nullable() sits outside list(), the whole
                    // countryLogos array may be null, but each element must be an object.
                    3 -> _countryLogos = GetTagTournamentTransfersQuery_ResponseAdapter.CountryLogo.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // position is decoded into the Position enum type by PositionTypeAdapter, and
                    // a JSON null maps to null.
                    4 -> _position = PositionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A player missing both id and birthDate reports id first, because the arguments are
            // checked in order.
            return GetTagTournamentTransfersQuery.Player(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                tag = _tag,
                birthDate = _birthDate ?: throw JsonDataException("Field 'birthDate' is missing"),
                countryLogos = _countryLogos,
                position = _position,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Player) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("tag")
            GetTagTournamentTransfersQuery_ResponseAdapter.PlayerTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("birthDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.birthDate)
            writer.name("countryLogos")
            // Writes countryLogos as a JSON array, or as null when the list is null, using the
            // same wrapper order that fromJson reads with.
            GetTagTournamentTransfersQuery_ResponseAdapter.CountryLogo.obj().list().nullable().toJson(writer, customScalarAdapters, value.countryLogos)
            writer.name("position")
            PositionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
        }
    }

    object PlayerTag : Adapter<GetTagTournamentTransfersQuery.PlayerTag> {
        /**
         * All four fields of a player's tag are optional, so an empty {} decodes to PlayerTag with
         * every property null.
         */
        private val RESPONSE_NAMES = listOf("tagId", "title", "death", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.PlayerTag {
            var _tagId: String? = null
            var _title: GetTagTournamentTransfersQuery.Title? = null
            var _death: GetTagTournamentTransfersQuery.Death? = null
            var _logo: GetTagTournamentTransfersQuery.Logo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike Info.tagId, the tagId here is nullable.
                    0 -> _tagId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _title = GetTagTournamentTransfersQuery_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
                    // death is a chain of optional objects, Death → Date → value, and any level
                    // may be null.
                    2 -> _death = GetTagTournamentTransfersQuery_ResponseAdapter.Death.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _logo = GetTagTournamentTransfersQuery_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.PlayerTag(
                tagId = _tagId,
                title = _title,
                death = _death,
                logo = _logo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.PlayerTag) {
            // The keys are written in list order: tagId, title, death, logo.
            writer.name("tagId")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tagId)
            writer.name("title")
            GetTagTournamentTransfersQuery_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("death")
            GetTagTournamentTransfersQuery_ResponseAdapter.Death.obj().nullable().toJson(writer, customScalarAdapters, value.death)
            writer.name("logo")
            GetTagTournamentTransfersQuery_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    object Title : Adapter<GetTagTournamentTransfersQuery.Title> {
        /**
         * The title object contains only an optional name string.
         */
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Title {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and a missing name both give Title(name = null).
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Title(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Title) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    object Death : Adapter<GetTagTournamentTransfersQuery.Death> {
        /**
         * The single key date holds an object that is decoded by the Date adapter below.
         */
        private val RESPONSE_NAMES = listOf("date")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Death {
            var _date: GetTagTournamentTransfersQuery.Date? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A Death whose date is absent or null is still a valid object with date =
                    // null.
                    0 -> _date = GetTagTournamentTransfersQuery_ResponseAdapter.Date.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Death(
                date = _date,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Death) {
            writer.name("date")
            GetTagTournamentTransfersQuery_ResponseAdapter.Date.obj().nullable().toJson(writer, customScalarAdapters, value.date)
        }
    }

    object Date : Adapter<GetTagTournamentTransfersQuery.Date> {
        /**
         * The single key value holds data whose type is left open, which is why the model field is
         * Any?.
         */
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Date {
            var _value: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter reads whatever JSON value is there, whether a string, number,
                    // boolean, object or array, into a plain Kotlin value. Code that uses it must
                    // check its runtime type.
                    0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Date(
                value = _value,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Date) {
            writer.name("value")
            // The value that fromJson stored is written back through the same AnyAdapter, so
            // whatever shape it had is written out again.
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    object Logo : Adapter<GetTagTournamentTransfersQuery.Logo> {
        /**
         * The url here is Any?, while CountryLogoPicture.url and LogoInfo.url are String?. The two
         * logo types hold url in different forms.
         */
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Logo {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Like Date.value, the url goes through AnyAdapter, so its Kotlin type depends
                    // on the JSON that was received.
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Logo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Logo) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object CountryLogo : Adapter<GetTagTournamentTransfersQuery.CountryLogo> {
        /**
         * Each element of Player.countryLogos is an object with one optional logo, which is
         * decoded by CountryLogoPicture.
         */
        private val RESPONSE_NAMES = listOf("logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.CountryLogo {
            var _logo: GetTagTournamentTransfersQuery.CountryLogoPicture? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A country entry whose logo is absent or null stays in the list with logo =
                    // null. It is not dropped.
                    0 -> _logo = GetTagTournamentTransfersQuery_ResponseAdapter.CountryLogoPicture.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.CountryLogo(
                logo = _logo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.CountryLogo) {
            writer.name("logo")
            GetTagTournamentTransfersQuery_ResponseAdapter.CountryLogoPicture.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    object CountryLogoPicture : Adapter<GetTagTournamentTransfersQuery.CountryLogoPicture> {
        /**
         * The picture holds a single url that is read as a nullable string.
         */
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.CountryLogoPicture {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent url gives CountryLogoPicture(url = null).
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.CountryLogoPicture(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.CountryLogoPicture) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object TeamIn : Adapter<GetTagTournamentTransfersQuery.TeamIn> {
        /**
         * id and tag are required and team is optional. TeamOut repeats this layout with its own
         * model types.
         */
        private val RESPONSE_NAMES = listOf("id", "team", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.TeamIn {
            var _id: String? = null
            var _team: GetTagTournamentTransfersQuery.Team? = null
            var _tag: GetTagTournamentTransfersQuery.TeamTag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read with the non-nullable StringAdapter and is checked for absence
                    // after the loop.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // team is decoded by Team, which belongs only to TeamIn. TeamOut uses Team1.
                    1 -> _team = GetTagTournamentTransfersQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    // tag has no nullable() wrapper, so a JSON null here is not mapped to null.
                    2 -> _tag = GetTagTournamentTransfersQuery_ResponseAdapter.TeamTag.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id is reported before a missing tag, because the arguments are evaluated
            // in order.
            return GetTagTournamentTransfersQuery.TeamIn(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                team = _team,
                tag = _tag ?: throw JsonDataException("Field 'tag' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.TeamIn) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("team")
            GetTagTournamentTransfersQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
            writer.name("tag")
            // tag is written without a null wrapper, in line with its being required.
            GetTagTournamentTransfersQuery_ResponseAdapter.TeamTag.obj().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Team : Adapter<GetTagTournamentTransfersQuery.Team> {
        /**
         * Both fields are optional, so a team object with neither key decodes to Team(name = null,
         * logoInfo = null).
         */
        private val RESPONSE_NAMES = listOf("name", "logoInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Team {
            var _name: String? = null
            var _logoInfo: GetTagTournamentTransfersQuery.LogoInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // logoInfo is a nested optional object that carries a string url.
                    1 -> _logoInfo = GetTagTournamentTransfersQuery_ResponseAdapter.LogoInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Team(
                name = _name,
                logoInfo = _logoInfo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Team) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("logoInfo")
            GetTagTournamentTransfersQuery_ResponseAdapter.LogoInfo.obj().nullable().toJson(writer, customScalarAdapters, value.logoInfo)
        }
    }

    object LogoInfo : Adapter<GetTagTournamentTransfersQuery.LogoInfo> {
        /**
         * The single optional key url is read as a nullable string.
         */
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.LogoInfo {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and an absent key both give LogoInfo(url = null).
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.LogoInfo(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.LogoInfo) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object TeamTag : Adapter<GetTagTournamentTransfersQuery.TeamTag> {
        /**
         * info is required, so a tag object without it throws below.
         */
        private val RESPONSE_NAMES = listOf("info")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.TeamTag {
            var _info: GetTagTournamentTransfersQuery.Info? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // info is read through Info's object adapter without nullable().
                    0 -> _info = GetTagTournamentTransfersQuery_ResponseAdapter.Info.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws JsonDataException when the info key never appeared in the tag object.
            return GetTagTournamentTransfersQuery.TeamTag(
                info = _info ?: throw JsonDataException("Field 'info' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.TeamTag) {
            writer.name("info")
            GetTagTournamentTransfersQuery_ResponseAdapter.Info.obj().toJson(writer, customScalarAdapters, value.info)
        }
    }

    object Info : Adapter<GetTagTournamentTransfersQuery.Info> {
        /**
         * tagId is required here, unlike the nullable tagId in PlayerTag.
         */
        private val RESPONSE_NAMES = listOf("tagId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Info {
            var _tagId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // tagId is read with the non-nullable StringAdapter.
                    0 -> _tagId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An info object without tagId ends the parse with JsonDataException.
            return GetTagTournamentTransfersQuery.Info(
                tagId = _tagId ?: throw JsonDataException("Field 'tagId' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Info) {
            writer.name("tagId")
            StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
        }
    }

    object TeamOut : Adapter<GetTagTournamentTransfersQuery.TeamOut> {
        /**
         * TeamOut mirrors TeamIn key for key but builds Team1 and TeamTag1. Because the two sides
         * are separate types, changing one side's fields leaves the other unchanged.
         */
        private val RESPONSE_NAMES = listOf("id", "team", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.TeamOut {
            var _id: String? = null
            var _team: GetTagTournamentTransfersQuery.Team1? = null
            var _tag: GetTagTournamentTransfersQuery.TeamTag1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // team is decoded by Team1, which has the same shape as Team but is a distinct
                    // model type.
                    1 -> _team = GetTagTournamentTransfersQuery_ResponseAdapter.Team1.obj().nullable().fromJson(reader, customScalarAdapters)
                    // tag is required, just as it is in TeamIn, and is decoded by TeamTag1.
                    2 -> _tag = GetTagTournamentTransfersQuery_ResponseAdapter.TeamTag1.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are checked in argument order: id first, then tag.
            return GetTagTournamentTransfersQuery.TeamOut(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                team = _team,
                tag = _tag ?: throw JsonDataException("Field 'tag' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.TeamOut) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("team")
            GetTagTournamentTransfersQuery_ResponseAdapter.Team1.obj().nullable().toJson(writer, customScalarAdapters, value.team)
            writer.name("tag")
            GetTagTournamentTransfersQuery_ResponseAdapter.TeamTag1.obj().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Team1 : Adapter<GetTagTournamentTransfersQuery.Team1> {
        /**
         * Team1 has the same two optional keys as Team, name and logoInfo.
         */
        private val RESPONSE_NAMES = listOf("name", "logoInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Team1 {
            var _name: String? = null
            var _logoInfo: GetTagTournamentTransfersQuery.LogoInfo1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // logoInfo is decoded by LogoInfo1, which matches LogoInfo but is a distinct
                    // model type.
                    1 -> _logoInfo = GetTagTournamentTransfersQuery_ResponseAdapter.LogoInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.Team1(
                name = _name,
                logoInfo = _logoInfo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Team1) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("logoInfo")
            GetTagTournamentTransfersQuery_ResponseAdapter.LogoInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.logoInfo)
        }
    }

    object LogoInfo1 : Adapter<GetTagTournamentTransfersQuery.LogoInfo1> {
        /**
         * LogoInfo1 has the same single optional url key as LogoInfo.
         */
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.LogoInfo1 {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and an absent url both give LogoInfo1(url = null).
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagTournamentTransfersQuery.LogoInfo1(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.LogoInfo1) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object TeamTag1 : Adapter<GetTagTournamentTransfersQuery.TeamTag1> {
        /**
         * info is required, as it is in TeamTag, and is decoded by Info1.
         */
        private val RESPONSE_NAMES = listOf("info")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.TeamTag1 {
            var _info: GetTagTournamentTransfersQuery.Info1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _info = GetTagTournamentTransfersQuery_ResponseAdapter.Info1.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws JsonDataException when the outgoing team's tag has no info key.
            return GetTagTournamentTransfersQuery.TeamTag1(
                info = _info ?: throw JsonDataException("Field 'info' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.TeamTag1) {
            writer.name("info")
            GetTagTournamentTransfersQuery_ResponseAdapter.Info1.obj().toJson(writer, customScalarAdapters, value.info)
        }
    }

    object Info1 : Adapter<GetTagTournamentTransfersQuery.Info1> {
        /**
         * tagId is required, as it is in Info.
         */
        private val RESPONSE_NAMES = listOf("tagId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Info1 {
            var _tagId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tagId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An info object without tagId fails here, with the same message as Info.
            return GetTagTournamentTransfersQuery.Info1(
                tagId = _tagId ?: throw JsonDataException("Field 'tagId' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Info1) {
            writer.name("tagId")
            // tagId is always written as a plain string, because the model never holds null for
            // it.
            StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
        }
    }
}
