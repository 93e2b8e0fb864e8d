// Stand-in for the Facebook SDK's profile picture request (Facebook is not served here and its
// network is not reachable): ProfileImageTask only carries it back into the response.
package com.facebook.internal;

public class ImageRequest {
}
