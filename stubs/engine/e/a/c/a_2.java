// Stand-in for the game engine (see README).
package e.a.c;

import java.util.ArrayList;
import java.util.List;

/** An entity with children and update handlers; updates and draws reach the children in order. */
public class a_2 implements b_2 {
    public float x, y, width, height;
    /** Visible. */
    public boolean c = true;
    public boolean ignoreUpdate;
    public a_2 parent;
    public final List<a_2> children = new ArrayList<a_2>();
    public final List<e.a.b.c.c_2> updateHandlers = new ArrayList<e.a.b.c.c_2>();

    public a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Registers an update handler. */
    public void I(e.a.b.c.c_2 handler) {
        updateHandlers.add(handler);
    }

    public void attachChild(a_2 child) {
        child.parent = this;
        children.add(child);
    }

    /** Runs the update handlers, then the children's updates; none while updates skip it. */
    public void onUpdate(float seconds) {
        if (ignoreUpdate) {
            return;
        }
        for (int i = 0; i < updateHandlers.size(); i++) {
            updateHandlers.get(i).s(seconds);
        }
        // by index: a handler may attach children while the loop runs
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onUpdate(seconds);
        }
    }

    /** Draws this entity, then its visible children. */
    public void D(e.a.e.h.c_2 glState, e.a.b.b.a_2 camera) {
        draw(glState);
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).c) {
                children.get(i).D(glState, camera);
            }
        }
    }

    protected void draw(e.a.e.h.c_2 glState) {
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public void l(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void d(boolean ignoreUpdate) {
        this.ignoreUpdate = ignoreUpdate;
    }

    @Override
    public void setVisible(boolean visible) {
        c = visible;
    }

    @Override
    public void p(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public float r() {
        return x;
    }

    @Override
    public float A() {
        return y;
    }

    @Override
    public void y() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    /** This stand-in holds no GL objects for an entity, so there is nothing to free. */
    @Override
    public void f() {
    }
}
