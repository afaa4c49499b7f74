package com.calratra.img.net.data;

/**
 * The backend's answer: code 200 is success, with data; otherwise message tells why.
 */
public class DataResponse<T> {
    private int code;
    private String message;
    private T data;

    public static <T> DataResponse<T> error(String message) {
        DataResponse<T> response = new DataResponse<>();
        response.code = -1;
        response.message = message;
        return response;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
