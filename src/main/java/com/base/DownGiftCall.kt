/*
 * Runs the request synchronously with execute() and returns the response.
 */
package com.base

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal suspend fun downGiftCall(client: OkHttpClient, request: Request): Response {
    return client.newCall(request).execute()
}
