// Stand-in for the myTarget SDK: com.my.target.common.models.ImageData (public class; only the members the app names).
package com.my.target.common.models;

public class ImageData {
}
