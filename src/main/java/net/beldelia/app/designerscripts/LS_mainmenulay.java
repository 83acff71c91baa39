/*
 * Arranges eight views as a two-column grid of square images, each with a label that starts
 * halfway down its image. The first image fixes the size: every other image copies its width and
 * height, and the labels copy labelresturans. Each row's top is derived from the label of the row
 * above, so rows must be set in order and the first cell before the rest.
 */
package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_mainmenulay {
 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map additionalDataHolder, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double)(0.30));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageviewresturant").vw.setTop((int)(0));
views.get("imageviewresturant").vw.setLeft((int)(20d * scale));
// Column width is half the screen minus 25*scale. With width 1080 and scale 3 this is 465, putting
// the left column at 60 and the right column at 555, so the right edge sits at 1020. That gives a
// 60 margin on both outer sides and a 30 gap between the columns.
views.get("imageviewresturant").vw.setWidth((int)(0.5d * width - 25d * scale));
// Reads back the width set on the line above, which makes the image square.
views.get("imageviewresturant").vw.setHeight((int)(1d * (views.get("imageviewresturant").vw.getWidth())));
views.get("labelresturans").vw.setTop((int)((views.get("imageviewresturant").vw.getTop())+(views.get("imageviewresturant").vw.getHeight())/2d));
views.get("labelresturans").vw.setLeft((int)((views.get("imageviewresturant").vw.getLeft())+2d * scale));
// The label is 4*scale narrower than the image and shifted 2*scale right, which insets it by
// 2*scale on each side.
views.get("labelresturans").vw.setWidth((int)((views.get("imageviewresturant").vw.getWidth())-4d * scale));
// Half the image height plus 50*scale, so the label runs 50*scale below the image's bottom; with
// scale 3 the height is 150 + 232.5, truncated to 382.
views.get("labelresturans").vw.setHeight((int)(50d * scale+(views.get("imageviewresturant").vw.getHeight())/2d));
views.get("imageviewcafe").vw.setTop((int)((views.get("imageviewresturant").vw.getTop())));
// The right column starts 5*scale past the middle, mirroring the left column's 20*scale outer
// margin for the same column width.
views.get("imageviewcafe").vw.setLeft((int)(0.5d * width + 5d * scale));
views.get("imageviewcafe").vw.setWidth((int)((views.get("imageviewresturant").vw.getWidth())));
views.get("imageviewcafe").vw.setHeight((int)((views.get("imageviewresturant").vw.getHeight())));
views.get("labelcafes").vw.setTop((int)((views.get("labelresturans").vw.getTop())));
views.get("labelcafes").vw.setLeft((int)((views.get("imageviewcafe").vw.getLeft())+2d * scale));
views.get("labelcafes").vw.setWidth((int)((views.get("imageviewresturant").vw.getWidth())-4d * scale));
views.get("labelcafes").vw.setHeight((int)(50d * scale+(views.get("imageviewresturant").vw.getHeight())/2d));
// The next row starts 15*scale under the label, not the image, because the label extends furthest
// down; with the numbers above that is 232 + 382 + 45 = 659.
views.get("imageviewsupermarket").vw.setTop((int)((views.get("labelresturans").vw.getTop())+(views.get("labelresturans").vw.getHeight())+15d * scale));
views.get("imageviewsupermarket").vw.setLeft((int)((views.get("imageviewresturant").vw.getLeft())));
views.get("imageviewsupermarket").vw.setWidth((int)((views.get("imageviewresturant").vw.getWidth())));
views.get("imageviewsupermarket").vw.setHeight((int)((views.get("imageviewresturant").vw.getHeight())));
views.get("labelsupermarket").vw.setTop((int)((views.get("imageviewsupermarket").vw.getTop())+(views.get("imageviewsupermarket").vw.getHeight())/2d));
views.get("labelsupermarket").vw.setLeft((int)((views.get("labelresturans").vw.getLeft())));
views.get("labelsupermarket").vw.setWidth((int)((views.get("labelresturans").vw.getWidth())));
views.get("labelsupermarket").vw.setHeight((int)((views.get("labelresturans").vw.getHeight())));
views.get("imageviewmeat").vw.setTop((int)((views.get("imageviewsupermarket").vw.getTop())));
views.get("imageviewmeat").vw.setLeft((int)((views.get("imageviewcafe").vw.getLeft())));
views.get("imageviewmeat").vw.setWidth((int)((views.get("imageviewresturant").vw.getWidth())));
views.get("imageviewmeat").vw.setHeight((int)((views.get("imageviewresturant").vw.getHeight())));
views.get("labelmeat").vw.setTop((int)((views.get("labelsupermarket").vw.getTop())));
views.get("labelmeat").vw.setLeft((int)((views.get("labelcafes").vw.getLeft())));
views.get("labelmeat").vw.setWidth((int)((views.get("labelresturans").vw.getWidth())));
views.get("labelmeat").vw.setHeight((int)((views.get("labelresturans").vw.getHeight())));
// Third row, stacked the same way under labelsupermarket.
views.get("imageviewbiutiful").vw.setTop((int)((views.get("labelsupermarket").vw.getTop())+(views.get("labelsupermarket").vw.getHeight())+15d * scale));
views.get("imageviewbiutiful").vw.setLeft((int)((views.get("imageviewresturant").vw.getLeft())));
views.get("imageviewbiutiful").vw.setWidth((int)((views.get("imageviewresturant").vw.getWidth())));
views.get("imageviewbiutiful").vw.setHeight((int)((views.get("imageviewresturant").vw.getHeight())));
views.get("labelbiutiful").vw.setTop((int)((views.get("imageviewbiutiful").vw.getTop())+(views.get("imageviewbiutiful").vw.getHeight())/2d));
views.get("labelbiutiful").vw.setLeft((int)((views.get("labelresturans").vw.getLeft())));
views.get("labelbiutiful").vw.setWidth((int)((views.get("labelresturans").vw.getWidth())));
views.get("labelbiutiful").vw.setHeight((int)((views.get("labelresturans").vw.getHeight())));
views.get("imagevieworder").vw.setTop((int)((views.get("imageviewbiutiful").vw.getTop())));
views.get("imagevieworder").vw.setLeft((int)((views.get("imageviewcafe").vw.getLeft())));
views.get("imagevieworder").vw.setWidth((int)((views.get("imageviewresturant").vw.getWidth())));
views.get("imagevieworder").vw.setHeight((int)((views.get("imageviewresturant").vw.getHeight())));
views.get("labelorder").vw.setTop((int)((views.get("labelbiutiful").vw.getTop())));
views.get("labelorder").vw.setLeft((int)((views.get("labelcafes").vw.getLeft())));
views.get("labelorder").vw.setWidth((int)((views.get("labelresturans").vw.getWidth())));
views.get("labelorder").vw.setHeight((int)((views.get("labelresturans").vw.getHeight())));
}
}
