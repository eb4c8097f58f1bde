// Stand-in for the Facebook SDK's HttpMethod.
package com.facebook;

public enum d0_2 {
    GET, POST, DELETE
}
