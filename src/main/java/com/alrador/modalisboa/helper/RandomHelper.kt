/*
 * Holds two fixed lists of image addresses on a public placeholder photo service. Both lists have
 * 19 entries that name the same image ids in the same order. The first asks for small grayscale
 * versions and the second for larger full-colour ones, so an index chosen in one list picks the
 * matching image in the other.
 */
package com.alrador.modalisboa.helper

/**
 * Small grayscale variants; their sizes differ from entry to entry, so callers should not assume
 * one aspect ratio.
 */
val randomImages = listOf(
    "https://picsum.photos/id/193/300/200?grayscale","https://picsum.photos/id/194/300/200?grayscale","https://picsum.photos/id/195/100/300?grayscale",
    "https://picsum.photos/id/196/300/150?grayscale","https://picsum.photos/id/197/300/200?grayscale","https://picsum.photos/id/198/400/250?grayscale",
    "https://picsum.photos/id/199/250/200?grayscale","https://picsum.photos/id/2/400/300?grayscale","https://picsum.photos/id/20/400/300?grayscale",
    "https://picsum.photos/id/200/400/200?grayscale","https://picsum.photos/id/201/350/300?grayscale","https://picsum.photos/id/202/400/200?grayscale",
    "https://picsum.photos/id/203/400/150?grayscale","https://picsum.photos/id/204/300/200?grayscale","https://picsum.photos/id/206/400/250?grayscale",
    "https://picsum.photos/id/208/400/150?grayscale","https://picsum.photos/id/209/300/150?grayscale","https://picsum.photos/id/21/200/200?grayscale",
    "https://picsum.photos/id/210/400/200?grayscale"
)
/**
 * Entry i here is the same photo as entry i of randomImages, so the two lists must be edited
 * together.
 */
val randomImagesOriginal = listOf(
    "https://picsum.photos/id/193/3578/2451","https://picsum.photos/id/194/2000/1325","https://picsum.photos/id/195/768/1024",
    "https://picsum.photos/id/196/2048/1536","https://picsum.photos/id/197/4272/2848","https://picsum.photos/id/198/3456/2304",
    "https://picsum.photos/id/199/2592/1728","https://picsum.photos/id/2/5616/3744","https://picsum.photos/id/20/3670/2462",
    "https://picsum.photos/id/200/1920/1280","https://picsum.photos/id/201/5184/3456","https://picsum.photos/id/202/2392/1260",
    "https://picsum.photos/id/203/4032/3024","https://picsum.photos/id/204/5184/3456","https://picsum.photos/id/206/2880/1800",
    "https://picsum.photos/id/208/2002/1280","https://picsum.photos/id/209/1920/1280","https://picsum.photos/id/21/3008/2008",
    "https://picsum.photos/id/210/1920/1280"
)
