/*
 * Builds the HTTP stack. An OkHttpClient builder gets a body-level logging interceptor, Retrofit
 * adds Gson conversion over a base URL, and the service it creates backs APIDataResource.
 */
package com.lorbeno.di

import com.lorbeno.data.APIDataResource
import com.lorbeno.data.APIService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * How the server's objects are made; AppComponent calls it through the AppModule_*Factory classes.
 */
object AppModule {
    /**
     * Returns a builder rather than a client, so provideRetrofit can add the interceptor before
     * building.
     */
    fun client() = OkHttpClient.Builder()

    fun provideLogging() = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * Retrofit's baseUrl rejects a URL whose path does not end in a slash. Relative paths such as
     * "landing" resolve against it.
     */
    fun provideRetrofit(baseUrl: String, client: OkHttpClient.Builder, logging: HttpLoggingInterceptor): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.addInterceptor(logging).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun provideApiService(retrofit: Retrofit): APIService = retrofit.create(APIService::class.java)

    fun provideAPIDataSource(apiService: APIService) = APIDataResource(apiService)
}
