/*
 * Lets callers pass plain values. It builds the CheckIn and Token bodies, returns only the url or
 * result string, and hands the visit list back as it is.
 */
package com.lorbeno.data

/**
 * Builds the request bodies and unwraps the server's answers; a failed call throws.
 */
class APIDataResource(private val apiService: APIService) {
    suspend fun landingUrl() = apiService.landing().url

    suspend fun visits() = apiService.visits()

    suspend fun checkIn(visit: Int?, latitude: Double, longitude: Double, entering: Boolean) =
        apiService.checkIn(CheckIn(visit, latitude, longitude, entering)).result

    suspend fun sendToken(token: String) = apiService.token(Token(token)).result
}
