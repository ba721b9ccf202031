package videoitems;

import videodata.VideoInfo;

import videoui.VideoMvp;

/** An item of a video list. */
public record VideoItem(VideoInfo info) {
    /** Makes this the list's open item, the one that plays. */
    public void open(VideoMvp mvp) {
        // opened holds one item, so opening one closes any other. Every item reading it is
        // redrawn.
        mvp.presenter.opened.setValue(this);
    }
}
