package com.valvorix.features.feature_comments.di

interface CommentsApi
