/*
 * Declares the JSON shapes exchanged with the server and the four endpoints that Retrofit
 * implements. Gson maps each data class's property names to JSON keys.
 */
package com.lorbeno.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

data class Landing(val url: String)

/**
 * radius is handed to addProximityAlert unchanged, so it is in the meters that call takes.
 */
data class Visit(val id: Int, val name: String, val latitude: Double, val longitude: Double, val radius: Float)

/**
 * visit is null for a manual check-in. Gson leaves a null field out of the body.
 */
data class CheckIn(val visit: Int?, val latitude: Double, val longitude: Double, val entering: Boolean)

data class Token(val token: String)

data class Answer(val result: String)

/**
 * The server's API, relative to the base URL in the string resource api_url.
 */
interface APIService {
    @GET("landing")
    suspend fun landing(): Landing

    @GET("visits")
    suspend fun visits(): List<Visit>

    @POST("checkin")
    suspend fun checkIn(@Body checkIn: CheckIn): Answer

    @POST("token")
    suspend fun token(@Body token: Token): Answer
}
