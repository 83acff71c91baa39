// Stand-in for the B4A GoogleMaps extras library: markers go onto the map stand-in; language and
// my-location belong to the device, which is not emulated.
package anywheresoftware.b4a.GoogleExtra2;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

public class GooglemapExtra {
    private MapFragmentWrapper.MapView map;

    public void Initilize(BA ba, Object map) {
        this.map = (MapFragmentWrapper.MapView) map;
    }

    public void SetPersianLanguage(BA ba) {
    }

    public void GetMyLocation(BA ba, int mode) {
    }

    public void AddMarker(BA ba, double latitude, double longitude, String title, boolean draggable, boolean flat,
            Bitmap icon, String color) {
        map.markers.add(new MapFragmentWrapper.Marker(latitude, longitude, title, Integer.parseInt(color)));
        map.invalidate();
    }
}
