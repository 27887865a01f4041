package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for the layout node constructor: a node is a NodeView. */
public class NodeFactory implements NodeConstructor {
    public View create(Context context) {
        return new NodeView(context);
    }
}
