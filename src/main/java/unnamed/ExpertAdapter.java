/*
 * Binds a list of TMaster records to the rows of an expert ranking list, inflating a fresh row on
 * each getView call. Each row shows the linked user's nickname, department, avatar and gender
 * icon, along with the record's order, reply count and adopt count. The first three positions also
 * get a medal icon. When a record has no user, the row shows blank text and the boy icon. In that
 * case getUserId and getUserNickname return 0 and an empty string, which ExpertListFragment passes
 * on when a row is clicked.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.scc.api.center.open.qa.TMaster;
import com.belnevia.scc.api.internal.standard.TGender;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ExpertAdapter extends BaseAdapter {
    ////qac_daren_fragment_item.xml
    Context mContext;
    /**
     * May be null, in which case getCount reports zero rows and the list asks for no views.
     */
    List<TMaster> experts;
    DisplayImageOptions mOptions;

    public ExpertAdapter(Context mContext, List<TMaster> experts) {
        this.mContext = mContext;
        this.experts = experts;
        // Starts from the shared ImageOptions.CORNER_OPTIONS settings and adds a placeholder
        // drawable shown while an avatar loads; it is built once per adapter and reused for every
        // row.
        this.mOptions = new DisplayImageOptions.Builder()
                .cloneFrom(ImageOptions.CORNER_OPTIONS)
                .showImageOnLoading(R.drawable.com_pic_user_big_2).build();
    }

    @Override
    public int getCount() {
        return experts != null ? experts.size() : 0;
    }

    public long getUserId(int position) {
        // Returns 0 when the record has no linked user, so a click handler gets a placeholder id
        // instead of a null dereference.
        return experts.get(position).getUser() == null ? 0 : experts.get(position).getUser()
                .getId();
    }
    public String getUserNickname(int position) {
        return experts.get(position).getUser() == null ? "" : experts.get(position).getUser().getNickname();
    }
    
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //qac_daren_fragment_item.
        ExpertViewHolder mHolder =  new ExpertViewHolder();
        // A new row is inflated on every call, and its widgets are looked up and stored in a
        // holder that is attached as the row's tag.
        convertView = LayoutInflater.from(mContext).inflate(
                R.layout.qac_daren_fragment_item, null);
        mHolder.avatarView  = (ImageView) convertView.findViewById(R.id.qac_daren_image);
        mHolder.rankImageView  = (ImageView) convertView.findViewById(R.id.qac_daren_rank_image);
        mHolder.sexImageView = (ImageView) convertView.findViewById(R.id.qac_daren_daren_sex);
        mHolder.nickView = (TextView) convertView.findViewById(R.id.qac_daren_nick);
        mHolder.departmentView = (TextView) convertView.findViewById(R.id.qac_daren_department);
        mHolder.rankView = (TextView) convertView.findViewById(R.id.qac_daren_rank);
        mHolder.replyCountView = (TextView) convertView.findViewById(R.id.qac_daren_reply_count);
        mHolder.adoptCountView = (TextView) convertView.findViewById(R.id.qac_daren_adopt_count);
        convertView.setTag(mHolder);
        
        if(experts.get(position).getUser() != null) {
            mHolder.nickView.setText(experts.get(position).getUser().getNickname());
            // A null or empty department hides the label with INVISIBLE rather than GONE, so the
            // label keeps its space in the layout.
            if(TextUtils.isEmpty(experts.get(position).getUser().getDepartmentName())) {
                mHolder.departmentView.setVisibility(View.INVISIBLE);
            } else {
                mHolder.departmentView.setVisibility(View.VISIBLE);
                mHolder.departmentView.setText(mContext.getResources().getString(R.string.qac_rank_department,experts.get(position).getUser().getDepartmentName()));
            }
            ImageLoader.getInstance().displayImage(experts.get(position).getUser().getAvatarUrl(), mHolder.avatarView, mOptions);
            // Any gender other than TGender.GIRL, including a null gender, gets the boy icon.
            if (experts.get(position).getUser().getGender() == TGender.GIRL) {
                mHolder.sexImageView.setImageResource(R.drawable.user_ic_girl_2);
            } else {
                mHolder.sexImageView.setImageResource(R.drawable.user_ic_boy_2);
            }
        } else {
            mHolder.nickView.setText("");
            mHolder.departmentView.setVisibility(View.INVISIBLE);
            mHolder.departmentView.setText("");
            mHolder.sexImageView.setImageResource(R.drawable.user_ic_boy_2);
        }

        // Each count goes through a string resource template with the number passed as a string;
        // for example, an order of 3 fills the qac_rank_count template with "3".
        mHolder.rankView.setText(mContext.getResources().getString(R.string.qac_rank_count,String.valueOf(experts.get(position).getOrder())));
        mHolder.replyCountView.setText(mContext.getResources().getString(R.string.qac_rank_reply_count,String.valueOf(experts.get(position).getReplayCount())));
        mHolder.adoptCountView.setText(mContext.getResources().getString(R.string.qac_rank_adopt_count,String.valueOf(experts.get(position).getAdoptCount())));
        
        // The medal follows the list position, not getOrder. Positions 0, 1 and 2 get the first
        // three tags, and every other row hides the icon with GONE so it takes no space.
        switch (position) {
        case 0:
            mHolder.rankImageView.setImageResource(R.drawable.ic_tag_no1);
            mHolder.rankImageView.setVisibility(View.VISIBLE);
            break;
        case 1:
            mHolder.rankImageView.setImageResource(R.drawable.ic_tag_no2);
            mHolder.rankImageView.setVisibility(View.VISIBLE);
            break;
        case 2:
            mHolder.rankImageView.setImageResource(R.drawable.ic_tag_no3);
            mHolder.rankImageView.setVisibility(View.VISIBLE);
            break;

        default:
            mHolder.rankImageView.setVisibility(View.GONE);
            break;
        }
        
        return convertView;
    }


    /**
     * Holds the row widgets found in getView; it is attached to the row as its tag.
     */
    class ExpertViewHolder {
        ImageView avatarView,rankImageView,sexImageView;
        TextView nickView,departmentView,rankView,replyCountView,adoptCountView;
    }
}
