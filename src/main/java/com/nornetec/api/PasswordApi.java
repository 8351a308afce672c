/*
 * Declares the forgotten-password call, which posts an email address; Response<Void> gives the
 * caller the status code without reading a body.
 */
package com.nornetec.api;

import com.nornetec.api.model.ResetPasswordRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PasswordApi {

    @POST("api/Password/forgot")
    Observable<Response<Void>> forgot(@Body ResetPasswordRequest request, @Query("version") String version);
}
