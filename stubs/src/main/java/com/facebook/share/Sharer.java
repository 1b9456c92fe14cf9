// Stand-in for the Facebook SDK's Sharer (see com.facebook.FacebookSdk): the result a share ends in.
package com.facebook.share;

public interface Sharer {
    final class Result {
        private final String postId;

        Result(String postId) { this.postId = postId; }
    }
}
