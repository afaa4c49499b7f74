package com.calratra.img.net;

import com.calratra.img.net.data.DataResponse;
import com.calratra.img.net.res.ChatListRes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls. Each runs at once on the calling thread, so call them off the main thread.
 * Images travel as Base64 PNG.
 */
public interface HttpApiService {

    @GET("ai/chat")
    DataResponse<ChatListRes> getAIChat(@Query("pkg") String pkg);

    @FormUrlEncoded
    @POST("ai/txt2img")
    DataResponse<String> textToImg(@Field("prompt") String prompt);

    @FormUrlEncoded
    @POST("ai/img2img")
    DataResponse<String> imgToImg(@Field("prompt") String prompt, @Field("image") String image);

    @FormUrlEncoded
    @POST("user/login")
    DataResponse<String> login(@Field("account") String account, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/delete")
    DataResponse<Object> deleteUser(@Field("token") String token);
}
