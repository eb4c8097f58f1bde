// Stand-in for the Facebook SDK's login request.
package com.facebook.login;

public class q_2 {
}
