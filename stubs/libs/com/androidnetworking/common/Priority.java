/*
 * Stand-in for Fast Android Networking's request priority; OkHttp here sends requests in the
 * order they are made, whatever their priority.
 */
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
