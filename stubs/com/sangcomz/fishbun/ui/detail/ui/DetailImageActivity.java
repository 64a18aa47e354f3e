// Stand-in for the picker library's image detail screen (outside library); detail view is off in this app.
package com.sangcomz.fishbun.ui.detail.ui;

import app.gallery.GalleryContext;

public class DetailImageActivity extends GalleryContext {
}
