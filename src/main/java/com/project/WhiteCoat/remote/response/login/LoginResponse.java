package com.project.WhiteCoat.remote.response.login;

/**
 * Answer of the login endpoint.
 */
public class LoginResponse {
}
