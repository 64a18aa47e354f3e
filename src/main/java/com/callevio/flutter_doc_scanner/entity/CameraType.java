/*
 * Marks whether a scan's images came from camera capture or album.
 */
package com.callevio.flutter_doc_scanner.entity;

public enum CameraType {
    camera,

    album
}
