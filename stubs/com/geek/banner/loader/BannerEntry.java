// A working replacement of the geek banner's loader.BannerEntry: one page's data; its path (a URL,
// a drawable id...) is what the caller's loader shows.
package com.geek.banner.loader;

public interface BannerEntry<T> {
    T getBannerPath();
}
