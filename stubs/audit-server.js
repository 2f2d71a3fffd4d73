// Stand-in for the audit server, which can't be had here: answers the audit calls from a visits file.
const [file, token] = process.argv.slice(2);
const keys = ['date', 'appId', 'employeeId', 'pageId', 'pagePath', 'pageUrl'];
const visits = require('fs').readFileSync(file, 'utf8').trim().split('\n')
  .map(line => Object.fromEntries(line.split(',').map((cell, i) => [keys[i], cell])));
const distinct = values => [...new Set(values)];

const routes = {
  '/audit/app/daily/pv': ({appId, startDate, endDate}) => distinct(visits.map(v => v.date)).sort()
    .filter(date => date >= startDate && date <= endDate)
    .map(date => visits.filter(v => v.appId === appId && v.date === date)).filter(day => day.length)
    .map(day => ({date: day[0].date, pv: day.length, uv: distinct(day.map(v => v.employeeId)).length})),
  '/audit/app/login/user': ({appId}) => distinct(visits.filter(v => v.appId === appId).map(v => v.employeeId)),
  '/audit/user/access/page': ({employeeId}) => distinct(visits.filter(v => v.employeeId === employeeId)
    .map(({date, employeeId, ...page}) => JSON.stringify(page))).map(JSON.parse),
};

require('http').createServer(async (req, res) => {
  let body = '';
  for await (const chunk of req) body += chunk;
  const url = new URL(req.url, 'http://localhost');
  const params = body ? JSON.parse(body) : Object.fromEntries(url.searchParams);
  res.end(JSON.stringify(req.headers.token === token
    ? {code: 0, data: {list: routes[url.pathname](params)}} : {code: 401, msg: 'invalid token'}));
}).listen(0, '127.0.0.1', function () {
  console.log(this.address().port);
});
