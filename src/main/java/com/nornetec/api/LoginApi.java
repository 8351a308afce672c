/*
 * Declares the login call, which posts a LoginRequest and parses the answer into a Login, with the
 * version as a query parameter.
 */
package com.nornetec.api;

import com.nornetec.api.model.Login;
import com.nornetec.api.model.LoginRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    @POST("api/Login")
    Observable<Login> login(@Body LoginRequest loginRequest, @Query("version") String version);
}
