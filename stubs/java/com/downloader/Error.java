// Stands in for PRDownloader (com.mindorks.android:prdownloader):
// a small replacement, because no registry serves the library.
// What a failed download reports; the code reads nothing from it.
package com.downloader;

/**
 * Empty here; the library's Error tells a server error from a connection error.
 */
public class Error {
}
