package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled=0x7f0301ea;
        public static int fastScrollHorizontalThumbDrawable=0x7f0301eb;
        public static int fastScrollHorizontalTrackDrawable=0x7f0301ec;
        public static int fastScrollVerticalThumbDrawable=0x7f0301ed;
        public static int fastScrollVerticalTrackDrawable=0x7f0301ee;
        public static int layoutManager=0x7f0302d2;
        public static int recyclerViewStyle=0x7f0305ea;
        public static int reverseLayout=0x7f0305f6;
        public static int spanCount=0x7f030645;
        public static int stackFromEnd=0x7f03068a;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness=0x7f06010b;
        public static int fastscroll_margin=0x7f06010c;
        public static int fastscroll_minimum_range=0x7f06010d;
        public static int item_touch_helper_max_drag_scroll_per_frame=0x7f060115;
        public static int item_touch_helper_swipe_escape_max_velocity=0x7f060116;
        public static int item_touch_helper_swipe_escape_velocity=0x7f060117;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation=0x7f0901e7;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding=0x00000001;
        public static int RecyclerView_android_descendantFocusability=0x00000002;
        public static int RecyclerView_android_orientation=0x00000000;
        public static int RecyclerView_fastScrollEnabled=0x00000003;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable=0x00000004;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable=0x00000005;
        public static int RecyclerView_fastScrollVerticalThumbDrawable=0x00000006;
        public static int RecyclerView_fastScrollVerticalTrackDrawable=0x00000007;
        public static int RecyclerView_layoutManager=0x00000008;
        public static int RecyclerView_reverseLayout=0x00000009;
        public static int RecyclerView_spanCount=0x0000000a;
        public static int RecyclerView_stackFromEnd=0x0000000b;
        public static int[] RecyclerView={16842948, 16842987, 16842993, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903762, 2130904566, 2130904645, 2130904714};

        private styleable() {
        }
    }
}
