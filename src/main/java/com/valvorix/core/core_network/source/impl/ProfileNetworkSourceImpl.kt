/*
 * Runs profile and post operations as Apollo GraphQL queries and mutations, each method executing
 * one request and walking the nullable response path to the value it needs. User and post results
 * go through UserMapper or PostsMapper, which take the raw fragment plus a user id. Whenever the
 * path or the mapper yields null, the method throws EmptyServerDataException tagged with the
 * operation name. Only editUser tells an INVALID_ARGUMENT error apart from an empty response.
 * Calls share no state beyond the injected client and mappers.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.errors.InvalidArgumentException
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.core.core_network.DeleteAccountMutation
import com.valvorix.core.core_network.DeleteUserOwnPostMutation
import com.valvorix.core.core_network.EditProfileMutation
import com.valvorix.core.core_network.GetUserHasPostsQuery
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.PostsDraftsQuery
import com.valvorix.core.core_network.ProfileQuery
import com.valvorix.core.core_network.UploadAvatarMutation
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.source.ProfileNetworkSource

class ProfileNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val profileMapper: UserMapper,
    private val postsMapper: PostsMapper
) : ProfileNetworkSource {

    /**
     * Fetches the profile of userId and hands currentUserId to mapUser along with the fragment,
     * unlike editUser, which passes null there.
     */
    override suspend fun loadUserInfo(userId: String, currentUserId: String): User {
        return profileMapper.mapUser(
            apolloClient
                .query(ProfileQuery(userId = userId))
                .execute()
                .data
                ?.profile
                ?.user
                ?.userFragment,
            currentUserId
        ) ?: throw EmptyServerDataException("ProfileQuery")
    }

    /**
     * Requests one page of userId's posts, with pageSize sent as first, sortBy left out of the
     * request and status converted through toGraphQl; the mapper receives ownerId rather than
     * userId.
     */
    override suspend fun loadUserPosts(
        userId: String,
        page: Int,
        pageSize: Int,
        ownerId: String,
        filter: String,
        status: PostStatus
    ): UserPosts {
        return postsMapper.mapUserPosts(
            apolloClient
                .query(
                    PostsByUserIdQuery(
                        sortBy = Optional.Absent,
                        userIds = listOf(userId),
                        first = pageSize,
                        page = page,
                        status = Optional.present(status.toGraphQl())
                    )
                )
                .execute()
                .data
                ?.userNode
                ?.postsConnection
                ?.postsItemObject,
            ownerId
        ) ?: throw EmptyServerDataException("PostsByUserIdQuery")
    }

    /**
     * Reports whether any edge came back for the given status, so an empty edges list returns
     * false, while a missing path throws rather than yielding false.
     */
    override suspend fun loadCurrentUserHasPosts(status: PostStatus): Boolean {
        return apolloClient
            .query(
                GetUserHasPostsQuery(
                    status = Optional.present(
                        status.toGraphQl(),
                    ),
                ),
            )
            .execute()
            .data
            ?.user
            ?.posts
            ?.edges
            ?.isNotEmpty()
            ?: throw EmptyServerDataException("GetUserHasPostsQuery")
    }

    /**
     * The drafts query carries no user id, so userId only reaches the mapper; maxLength is omitted
     * from the request.
     */
    override suspend fun loadUserPostsDrafts(
        page: Int,
        pageSize: Int,
        userId: String,
        filter: String,
    ): UserPosts {
        return postsMapper.mapUserPosts(
            apolloClient
                .query(
                    PostsDraftsQuery(
                        first = pageSize,
                        page = page,
                        maxLength = Optional.Absent,
                    )
                )
                .execute()
                .data
                ?.drafts
                ?.posts
                ?.postsItemObject,
            userId
        ) ?: throw EmptyServerDataException("PostsDraftsByUserIdQuery")
    }

    /**
     * Requests an avatar upload target and turns its url, whatever scalar type it has, into the
     * returned String with toString.
     */
    override suspend fun getImageUploadUrl(): String {
        return apolloClient
            .mutation(UploadAvatarMutation())
            .execute()
            .data
            ?.uploadAvatar
            ?.upload
            ?.url
            ?.toString()
            ?: throw EmptyServerDataException("UploadAvatarMutation")
    }

    /**
     * Every text field is wrapped in Optional.present, so a null country id or description is sent
     * as an explicit null rather than left out.
     */
    override suspend fun editUser(user: User): User {
        val response = apolloClient
            .mutation(
                EditProfileMutation(
                    name = Optional.present(user.name),
                    nickname = Optional.present(user.nickname),
                    countryId = Optional.present(user.country?.id),
                    description = Optional.present(user.description),
                    isPrivate = user.isPrivate
                )
            )
            .execute()

        // Validation failures are reported through the first error's "statusString" extension
        return profileMapper.mapUser(
            response.data?.editProfile?.editedUser?.userFragment,
            null
        ) ?: throw if (response.errors?.get(0)?.extensions?.get("statusString") == "INVALID_ARGUMENT") {
            // Only the first error is inspected: null data with errors[0].extensions.statusString
            // equal to INVALID_ARGUMENT lands here, and null data with any other status falls
            // through to EmptyServerDataException.
            InvalidArgumentException("EditProfileMutation")
        } else {
            EmptyServerDataException("EditProfileMutation")
        }
    }

    /**
     * Returns the server's success flag as is, so false is returned rather than thrown; only a
     * missing flag throws.
     */
    override suspend fun deleteAccount(): Boolean {
        return apolloClient
            .mutation(DeleteAccountMutation())
            .execute()
            .data
            ?.deleteAccount
            ?.success
            ?: throw EmptyServerDataException("DeleteAccountMutation")
    }

    /**
     * The returned post id is discarded; it is read only to confirm that a result came back, and a
     * missing id throws.
     */
    override suspend fun deleteUserOwnPost(postId: String) {
        apolloClient
            .mutation(DeleteUserOwnPostMutation(postId))
            .execute()
            .data
            ?.postMutation
            ?.result
            ?.id
            ?: throw EmptyServerDataException("DeleteUserOwnPostMutation")
    }

    private companion object
}
