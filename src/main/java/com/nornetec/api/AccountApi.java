package com.nornetec.api;

import com.nornetec.api.model.Login;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * Creates an account; the answer carries its id and authentication token.
     */
    @POST("api/Accounts")
    Observable<Login> accountCreate(@Body Login login, @Query("version") String version);
}
