// A listener type of the download library (not served: stubs/com/downloader does its work); a request holds one
// in each of its listener fields. The app's listeners have no members, so this type has none.
package com.downloader;

public interface OnCancelListener {
}
