// Stand-in for the B4A GoogleMaps library's MapFragmentWrapper: the map is a plain view that keeps its camera,
// map type, flags and markers; <event>_ready is raised after the layout that holds it has loaded.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class MapFragmentWrapper extends ViewWrapper<View> {
    public static class MapView extends View {
        public Camera camera;
        public int mapType;
        public boolean myLocationEnabled, trafficEnabled;
        public final ArrayList<Marker> markers = new ArrayList<>();

        public MapView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Only this fill color is drawn; the camera, markers and flags are stored but never
            // rendered, while Google Maps draws tiles and markers.
            setBackgroundColor(0xFFB9DCA8);
        }
    }

    public static class Camera {
        public final double latitude, longitude;
        public final float zoom;

        Camera(double latitude, double longitude, float zoom) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.zoom = zoom;
        }
    }

    public static class Marker {
        public final double latitude, longitude;
        public final String title;
        public final int color;

        public Marker(double latitude, double longitude, String title, int color) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.title = title;
            this.color = color;
        }
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        BA.handler.post(() -> ba.raiseEvent(getObject(), eventName + "_ready"));
    }

    public GoogleMapWrapper GetMap() {
        GoogleMapWrapper map = new GoogleMapWrapper();
        map.setObject((MapView) getObject());
        return map;
    }

    public static class GoogleMapWrapper extends AbsObjectWrapper<MapView> {
        public void setMyLocationEnabled(boolean enabled) {
            getObject().myLocationEnabled = enabled;
        }

        public void setTrafficEnabled(boolean enabled) {
            getObject().trafficEnabled = enabled;
        }

        public void setMapType(int type) {
            getObject().mapType = type;
        }

        public void MoveCamera(Camera camera) {
            getObject().camera = camera;
            getObject().invalidate();
        }
    }

    public static class CameraPositionWrapper extends AbsObjectWrapper<Camera> {
        public void Initialize(double latitude, double longitude, float zoom) {
            setObject(new Camera(latitude, longitude, zoom));
        }
    }
}
